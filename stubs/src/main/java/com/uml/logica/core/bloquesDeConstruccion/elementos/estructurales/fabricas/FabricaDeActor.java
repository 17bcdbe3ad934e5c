// Stand-in for the AIA platform's class FabricaDeActor: makes a actor.
package com.uml.logica.core.bloquesDeConstruccion.elementos.estructurales.fabricas;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.uml.logica.core.bloquesDeConstruccion.FabricaDeElemento;
import com.uml.logica.core.bloquesDeConstruccion.elementos.comportamiento.interacciones.Objeto;

public class FabricaDeActor extends FabricaDeElemento {

	static final long serialVersionUID = 1L;

	public FabricaDeActor(Pizarra pizarra) {
		super(pizarra, "actor");
	}

	protected AGrafo crearGrafo() {
		return new Objeto("Actor", 512);
	}
}
