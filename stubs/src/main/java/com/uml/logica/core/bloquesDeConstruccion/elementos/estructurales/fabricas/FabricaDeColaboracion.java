// Stand-in for the AIA platform's class FabricaDeColaboracion: makes a colaboracion.
package com.uml.logica.core.bloquesDeConstruccion.elementos.estructurales.fabricas;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.uml.logica.core.bloquesDeConstruccion.FabricaDeElemento;
import com.uml.logica.core.bloquesDeConstruccion.elementos.estructurales.Colaboracion;

public class FabricaDeColaboracion extends FabricaDeElemento {

	static final long serialVersionUID = 1L;
	final int patron;

	public FabricaDeColaboracion(Pizarra pizarra, int patron) {
		super(pizarra, "colaboracion");
		this.patron = patron;
	}

	protected AGrafo crearGrafo() {
		return new Colaboracion(patron);
	}
}
