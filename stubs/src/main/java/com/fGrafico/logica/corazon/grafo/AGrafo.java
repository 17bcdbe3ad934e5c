// Stand-in for the AIA platform's class AGrafo: a plain graph with a name, a place and a size.
package com.fGrafico.logica.corazon.grafo;

import java.io.Serializable;

import org.eclipse.swt.graphics.GC;

import fGrafico.IPizarra;

public class AGrafo implements Serializable {

	static final long serialVersionUID = 1L;
	protected String nombre;
	protected boolean visible = true;
	public int posicionX, posicionY, ancho = 80, alto = 30;

	public AGrafo() {
	}

	public AGrafo(String nombre) {
		this.nombre = nombre;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setPosicionX(int posicionX) {
		this.posicionX = posicionX;
	}

	public void setPosicionY(int posicionY) {
		this.posicionY = posicionY;
	}

	public void dibujar(GC pintor, IPizarra pizarra, boolean parteDeGrupo, Object elementoMenu) {
		if (visible) {
			pintor.drawRectangle(posicionX, posicionY, ancho, alto);
			pintor.drawText(String.valueOf(nombre), posicionX + 4, posicionY + 4, true);
		}
	}

	/**
	 * Only sentences have a dialog.
	 */
	public void presentarDialogo(IPizarra pizarra, Object nodo, int opciones) {
	}
}
