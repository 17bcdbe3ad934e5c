// Stand-in for the AIA platform's class Paleta: a named palette of colors and boolean properties.
package com.apariencia;

import java.util.HashMap;
import java.util.Map;

public class Paleta {

	private final String nombre;
	private final Map<String, Color> colores = new HashMap<>();
	private final Map<String, Boolean> propiedades = new HashMap<>();

	public Paleta(String nombre) {
		this.nombre = nombre;
	}

	public String getNombre() {
		return nombre;
	}

	public void setColor(String clave, Color color) {
		colores.put(clave, color);
	}

	public void setPropiedad(String clave, boolean valor) {
		propiedades.put(clave, valor);
	}
}
