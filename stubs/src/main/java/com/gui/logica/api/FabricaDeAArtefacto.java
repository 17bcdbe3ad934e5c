// Stand-in for the AIA platform's class FabricaDeAArtefacto: makes what a creation command puts on a board.
package com.gui.logica.api;

import java.io.Serializable;

import com.gui.presentacion.marcoGrafico.partes.Pizarra;

public abstract class FabricaDeAArtefacto implements Serializable {

	static final long serialVersionUID = 1L;
	protected transient Pizarra pizarra;

	public FabricaDeAArtefacto(Pizarra pizarra) {
		this.pizarra = pizarra;
	}

	/**
	 * A Nodo for elements and sentences, an Arco for connections.
	 */
	public abstract Object crear();

	public abstract Class crearClase();
}
