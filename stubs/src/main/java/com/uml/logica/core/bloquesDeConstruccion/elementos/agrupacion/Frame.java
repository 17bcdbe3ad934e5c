// Stand-in for the AIA platform's class Frame: a frame that holds nodes and arcs, or a viewer frame.
package com.uml.logica.core.bloquesDeConstruccion.elementos.agrupacion;

import java.util.ArrayList;
import java.util.List;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.trazo.Arco;

public class Frame extends AGrafo {

	static final long serialVersionUID = 1L;
	boolean visor;
	List<Nodo> nodos = new ArrayList<Nodo>();
	List<Arco> arcos = new ArrayList<Arco>();

	public Frame(boolean visor) {
		super("Frame");
		this.visor = visor;
	}

	public boolean isVisor() {
		return visor;
	}

	public List<Nodo> getNodos() {
		return nodos;
	}

	public List<Arco> getArcos() {
		return arcos;
	}
}
