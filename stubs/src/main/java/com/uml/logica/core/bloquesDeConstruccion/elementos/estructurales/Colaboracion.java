// Stand-in for the AIA platform's class Colaboracion: a collaboration, with or without a pattern.
package com.uml.logica.core.bloquesDeConstruccion.elementos.estructurales;

import com.fGrafico.logica.corazon.grafo.AGrafo;

public class Colaboracion extends AGrafo {

	static final long serialVersionUID = 1L;
	public static final int SIN_PATRON = 0;
	public final int patron;

	public Colaboracion(int patron) {
		super("Colaboracion");
		this.patron = patron;
	}
}
