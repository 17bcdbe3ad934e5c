// Stand-in for the AIA platform's class FabricaDeNota: makes a nota.
package com.uml.logica.core.bloquesDeConstruccion.elementos.anotacion.fabricas;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.uml.logica.core.bloquesDeConstruccion.FabricaDeElemento;

public class FabricaDeNota extends FabricaDeElemento {

	static final long serialVersionUID = 1L;

	public FabricaDeNota(Pizarra pizarra) {
		super(pizarra, "nota");
	}

	protected AGrafo crearGrafo() {
		return new AGrafo("Nota");
	}
}
