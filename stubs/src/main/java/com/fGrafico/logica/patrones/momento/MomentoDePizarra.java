// Stand-in for the AIA platform's class MomentoDePizarra: a saved copy of a board's nodes and arcs.
package com.fGrafico.logica.patrones.momento;

import java.io.Serializable;
import java.util.List;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.trazo.Arco;

public class MomentoDePizarra implements Serializable {

	static final long serialVersionUID = 1L;
	List<Nodo> nodos;
	List<Arco> arcos;

	public MomentoDePizarra(List<Nodo> nodos, List<Arco> arcos) {
		this.nodos = nodos;
		this.arcos = arcos;
	}

	public List<Nodo> getNodos() {
		return nodos;
	}

	public List<Arco> getArcos() {
		return arcos;
	}
}
