// Stand-in for the AIA platform's class LineaDeTexto: one line of text drawn at a position.
package com.fGrafico.logica.corazon.grafo.texto;

import java.io.Serializable;

import org.eclipse.swt.graphics.GC;

import fGrafico.IModificadorDeTexto;
import fGrafico.IPizarra;

public class LineaDeTexto implements Serializable {

	static final long serialVersionUID = 1L;
	String texto, fuente;
	byte tamano;
	IModificadorDeTexto modificador;
	int posicionX, posicionY;

	public LineaDeTexto(String texto, String fuente, byte tamano, IModificadorDeTexto modificador) {
		this.texto = texto;
		this.fuente = fuente;
		this.tamano = tamano;
		this.modificador = modificador;
	}

	public String getTexto() {
		return texto;
	}

	public void setTexto(String texto) {
		this.texto = texto;
	}

	public IModificadorDeTexto getModificadorDeTexto() {
		return modificador;
	}

	public void setModificadorDeTexto(IModificadorDeTexto modificador) {
		this.modificador = modificador;
	}

	public void setPosicionX(int posicionX) {
		this.posicionX = posicionX;
	}

	public void setPosicionY(int posicionY) {
		this.posicionY = posicionY;
	}

	public void dibujar(GC pintor, IPizarra pizarra, boolean parteDeGrupo, Object elementoMenu) {
		pintor.drawText(texto, posicionX, posicionY, true);
	}
}
