// Stand-in for the AIA platform's class Nodo: a named node of the explorer that holds one graph.
package com.fGrafico.logica.corazon.grafo;

import java.io.Serializable;

import com.fGrafico.logica.componentes.MultiIcono;

public class Nodo implements Serializable {

	static final long serialVersionUID = 1L;
	String nombre, nombreDeTipo;
	MultiIcono iconos;
	AGrafo grafo;
	boolean visible = true;

	public Nodo(String nombre, MultiIcono iconos) {
		this.nombre = nombreDeTipo = nombre;
		this.iconos = iconos;
	}

	public void adicionarComponentesAGrafo(AGrafo grafo) {
		this.grafo = grafo;
	}

	public AGrafo getGrafo() {
		return grafo;
	}

	public String getNombre() {
		return nombre;
	}

	public String getNombreDeTipo() {
		return nombreDeTipo;
	}

	public void setNombreDeTipo(String nombreDeTipo) {
		this.nombreDeTipo = nombreDeTipo;
	}

	public MultiIcono getIconos() {
		return iconos;
	}

	public void setIconos(MultiIcono iconos) {
		this.iconos = iconos;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
		if (grafo != null)
			grafo.setVisible(visible);
	}
}
