// Stand-in for the AIA platform's class LandF: keeps the added palettes and the current one, and the bar color.
package com.apariencia;

import java.util.ArrayList;
import java.util.List;

public class LandF {

	private static final List<Paleta> paletas = new ArrayList<>();
	public static Paleta paletaActual;
	public static org.eclipse.swt.graphics.Color SWT_COLOR_DE_BARRA = new org.eclipse.swt.graphics.Color(235, 235, 245);

	public static void adicionarPaleta(Paleta paleta) {
		paletas.add(paleta);
	}

	public static void posicionarPaleta(String nombre) {
		for (Paleta paleta : paletas) {
			if (paleta.getNombre().equals(nombre)) {
				paletaActual = paleta;
			}
		}
	}
}
