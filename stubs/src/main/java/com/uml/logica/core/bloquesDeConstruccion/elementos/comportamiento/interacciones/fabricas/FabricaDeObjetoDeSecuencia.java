// Stand-in for the AIA platform's class FabricaDeObjetoDeSecuencia: makes a objetoDeSecuencia.
package com.uml.logica.core.bloquesDeConstruccion.elementos.comportamiento.interacciones.fabricas;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.uml.logica.core.bloquesDeConstruccion.FabricaDeElemento;
import com.uml.logica.core.bloquesDeConstruccion.elementos.comportamiento.interacciones.Objeto;

public class FabricaDeObjetoDeSecuencia extends FabricaDeElemento {

	static final long serialVersionUID = 1L;

	public FabricaDeObjetoDeSecuencia(Pizarra pizarra) {
		super(pizarra, "objetoDeSecuencia");
	}

	protected AGrafo crearGrafo() {
		return new Objeto("Objeto", 1);
	}
}
