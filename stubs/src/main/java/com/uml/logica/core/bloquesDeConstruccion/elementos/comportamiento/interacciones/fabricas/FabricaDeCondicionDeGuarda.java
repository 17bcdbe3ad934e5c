// Stand-in for the AIA platform's class FabricaDeCondicionDeGuarda: makes a condicionDeGuarda.
package com.uml.logica.core.bloquesDeConstruccion.elementos.comportamiento.interacciones.fabricas;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.uml.logica.core.bloquesDeConstruccion.FabricaDeElemento;

public class FabricaDeCondicionDeGuarda extends FabricaDeElemento {

	static final long serialVersionUID = 1L;

	public FabricaDeCondicionDeGuarda(Pizarra pizarra) {
		super(pizarra, "condicionDeGuarda");
	}

	protected AGrafo crearGrafo() {
		return new AGrafo("CondicionDeGuarda");
	}
}
