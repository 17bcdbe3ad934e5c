// Stand-in for the AIA platform's class Arco: a connection between two nodes.
package com.fGrafico.logica.corazon.trazo;

import java.io.Serializable;

import com.fGrafico.logica.corazon.grafo.Nodo;

public class Arco implements Serializable {

	static final long serialVersionUID = 1L;
	public final String nombre;
	/** Whether the connection was made in SysML mode. */
	public final boolean esSysML;
	Nodo fuente, objetivo;

	public Arco(String nombre, boolean esSysML) {
		this.nombre = nombre;
		this.esSysML = esSysML;
	}

	public void unir(Nodo fuente, Nodo objetivo) {
		this.fuente = fuente;
		this.objetivo = objetivo;
	}

	public Nodo getNodoFuente() {
		return fuente;
	}

	public Nodo getNodoObjetivo() {
		return objetivo;
	}
}
