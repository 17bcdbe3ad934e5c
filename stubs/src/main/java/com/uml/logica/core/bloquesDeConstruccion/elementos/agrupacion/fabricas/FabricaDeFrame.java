// Stand-in for the AIA platform's class FabricaDeFrame: makes a frame.
package com.uml.logica.core.bloquesDeConstruccion.elementos.agrupacion.fabricas;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.uml.logica.core.bloquesDeConstruccion.FabricaDeElemento;
import com.uml.logica.core.bloquesDeConstruccion.elementos.agrupacion.Frame;

public class FabricaDeFrame extends FabricaDeElemento {

	static final long serialVersionUID = 1L;
	final boolean visor;

	public FabricaDeFrame(Pizarra pizarra, boolean visor) {
		super(pizarra, "frame");
		this.visor = visor;
	}

	protected AGrafo crearGrafo() {
		return new Frame(visor);
	}
}
