// Stand-in for the AIA platform's class Color: a mutable RGB color that remembers its first value (for resets).
package com.apariencia;

import java.io.Serializable;

import org.eclipse.swt.graphics.RGB;

public class Color implements Serializable {

	private static final long serialVersionUID = 1L;

	private int rojo, verde, azul;
	private final int rojoInicial, verdeInicial, azulInicial;

	public Color(int rojo, int verde, int azul) {
		this.rojo = rojoInicial = rojo;
		this.verde = verdeInicial = verde;
		this.azul = azulInicial = azul;
	}

	public int getRojo() {
		return rojo;
	}

	public int getVerde() {
		return verde;
	}

	public int getAzul() {
		return azul;
	}

	public RGB getRGB() {
		return new RGB(rojo, verde, azul);
	}

	public void setRGB(int rojo, int verde, int azul) {
		this.rojo = rojo;
		this.verde = verde;
		this.azul = azul;
	}

	/** Back to the value it was built with. */
	public void reiniciar() {
		setRGB(rojoInicial, verdeInicial, azulInicial);
	}
}
