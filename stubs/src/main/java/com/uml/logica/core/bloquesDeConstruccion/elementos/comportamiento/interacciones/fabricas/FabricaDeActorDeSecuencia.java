// Stand-in for the AIA platform's class FabricaDeActorDeSecuencia: makes a actorDeSecuencia.
package com.uml.logica.core.bloquesDeConstruccion.elementos.comportamiento.interacciones.fabricas;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.uml.logica.core.bloquesDeConstruccion.FabricaDeElemento;
import com.uml.logica.core.bloquesDeConstruccion.elementos.comportamiento.interacciones.Objeto;

public class FabricaDeActorDeSecuencia extends FabricaDeElemento {

	static final long serialVersionUID = 1L;

	public FabricaDeActorDeSecuencia(Pizarra pizarra) {
		super(pizarra, "actorDeSecuencia");
	}

	protected AGrafo crearGrafo() {
		return new Objeto("Actor", 512);
	}
}
