// Stand-in for the AIA platform's class FabricaDeCasoDeUso: makes a casoDeUso.
package com.uml.logica.core.bloquesDeConstruccion.elementos.estructurales.fabricas;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.uml.logica.core.bloquesDeConstruccion.FabricaDeElemento;

public class FabricaDeCasoDeUso extends FabricaDeElemento {

	static final long serialVersionUID = 1L;

	public FabricaDeCasoDeUso(Pizarra pizarra) {
		super(pizarra, "casoDeUso");
	}

	protected AGrafo crearGrafo() {
		return new AGrafo("CasoDeUso");
	}
}
