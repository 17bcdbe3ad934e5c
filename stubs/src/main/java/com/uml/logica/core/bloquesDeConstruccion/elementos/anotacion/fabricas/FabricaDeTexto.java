// Stand-in for the AIA platform's class FabricaDeTexto: makes a texto.
package com.uml.logica.core.bloquesDeConstruccion.elementos.anotacion.fabricas;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.uml.logica.core.bloquesDeConstruccion.FabricaDeElemento;

public class FabricaDeTexto extends FabricaDeElemento {

	static final long serialVersionUID = 1L;

	public FabricaDeTexto(Pizarra pizarra) {
		super(pizarra, "texto");
	}

	protected AGrafo crearGrafo() {
		return new AGrafo("Texto");
	}
}
