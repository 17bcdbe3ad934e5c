// Stand-in for the AIA platform's class Paquete: an operator and an image with that operator drawn on it.
package com.componentes.diseno.lmc.marcosDeReferencia;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;

public class Paquete {

	public String operador;
	public Image imagen;

	public Paquete(String operador) {
		this.operador = operador;
		this.imagen = dibujarOperador(operador);
	}

	/**
	 * A 22x16 image with the operator written in the middle.
	 */
	public static Image dibujarOperador(String operador) {
		Display display = Display.getDefault();
		Image imagen = new Image(display, 22, 16);
		GC gc = new GC(imagen);
		gc.setBackground(display.getSystemColor(SWT.COLOR_WHITE));
		gc.fillRectangle(0, 0, 22, 16);
		gc.setForeground(display.getSystemColor(SWT.COLOR_BLACK));
		Point tamano = gc.textExtent(operador);
		gc.drawText(operador, (22 - tamano.x) / 2, (16 - tamano.y) / 2, true);
		gc.dispose();
		return imagen;
	}
}
