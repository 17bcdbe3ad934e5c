// Stand-in for the AIA platform's class FabricaDeCorregion: makes a corregion.
package com.uml.logica.core.bloquesDeConstruccion.elementos.comportamiento.interacciones.fabricas;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.uml.logica.core.bloquesDeConstruccion.FabricaDeElemento;

public class FabricaDeCorregion extends FabricaDeElemento {

	static final long serialVersionUID = 1L;

	public FabricaDeCorregion(Pizarra pizarra) {
		super(pizarra, "corregion");
	}

	protected AGrafo crearGrafo() {
		return new AGrafo("Corregion");
	}
}
