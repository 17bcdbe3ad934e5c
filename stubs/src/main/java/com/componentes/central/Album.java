// Stand-in for the AIA platform's class Album: images loaded once from the classpath and kept.
package com.componentes.central;

import java.io.InputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class Album implements Serializable {

	static final long serialVersionUID = 1L;
	static final Album album = new Album();
	transient Map<String, Image> imagenes;

	/**
	 * Every path of the gallery leads to the one album, which reads the classpath.
	 */
	public static Object situarseEnElUltimoPadre(String[] ruta) {
		return album;
	}

	/**
	 * Null when the resource is missing: the platform's own art is not rebuilt.
	 */
	public Image getImagen(String ruta) {
		if (imagenes == null)
			imagenes = new HashMap<String, Image>();
		if (!imagenes.containsKey(ruta)) {
			Image imagen = null;
			try (InputStream entrada = Album.class.getClassLoader().getResourceAsStream(ruta)) {
				if (entrada != null)
					imagen = new Image(Display.getDefault(), entrada);
			} catch (java.io.IOException e) {
				throw new RuntimeException(e);
			}
			imagenes.put(ruta, imagen);
		}
		return imagenes.get(ruta);
	}
}
