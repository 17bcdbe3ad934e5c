// Stand-in for the AIA platform's class TMarcoGrafico: the kind of a diagram frame.
package com.gui.repositorio.entidades;

public class TMarcoGrafico {

	public final String nombre;

	public TMarcoGrafico(String nombre) {
		this.nombre = nombre;
	}
}
