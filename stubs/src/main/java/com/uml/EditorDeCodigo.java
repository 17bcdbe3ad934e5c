// Stand-in for the AIA platform's class EditorDeCodigo: keeps the code editor's colors by style index 0..15.
package com.uml;

import com.apariencia.Color;

public class EditorDeCodigo {

	private final Color[] colores = {
		new Color(0, 0, 0), new Color(0, 0, 0), new Color(127, 0, 85), new Color(0, 0, 0),
		new Color(0, 0, 192), new Color(63, 127, 95), new Color(42, 0, 255), new Color(0, 0, 0),
		new Color(0, 0, 0), new Color(0, 0, 0), new Color(0, 0, 0), new Color(0, 0, 0),
		new Color(0, 0, 0), new Color(128, 64, 0), new Color(0, 0, 192), new Color(0, 128, 128)
	};

	public Color getColorLandF(int estilo) {
		return colores[estilo];
	}

	public void setColorLandF(Color color, int estilo) {
		colores[estilo] = color;
	}
}
