// Stand-in for the AIA platform's class FabricaDeSistema: makes a sistema.
package com.uml.logica.core.bloquesDeConstruccion.elementos.agrupacion.fabricas;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.uml.logica.core.bloquesDeConstruccion.FabricaDeElemento;

public class FabricaDeSistema extends FabricaDeElemento {

	static final long serialVersionUID = 1L;

	public FabricaDeSistema(Pizarra pizarra) {
		super(pizarra, "sistema");
	}

	protected AGrafo crearGrafo() {
		return new AGrafo("Sistema");
	}
}
