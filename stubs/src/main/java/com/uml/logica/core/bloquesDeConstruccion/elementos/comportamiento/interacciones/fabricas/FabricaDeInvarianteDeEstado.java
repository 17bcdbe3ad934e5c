// Stand-in for the AIA platform's class FabricaDeInvarianteDeEstado: makes a invarianteDeEstado.
package com.uml.logica.core.bloquesDeConstruccion.elementos.comportamiento.interacciones.fabricas;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.uml.logica.core.bloquesDeConstruccion.FabricaDeElemento;

public class FabricaDeInvarianteDeEstado extends FabricaDeElemento {

	static final long serialVersionUID = 1L;

	public FabricaDeInvarianteDeEstado(Pizarra pizarra) {
		super(pizarra, "invarianteDeEstado");
	}

	protected AGrafo crearGrafo() {
		return new AGrafo("InvarianteDeEstado");
	}
}
