// Stand-in for the AIA platform's class Ini: loads a label bundle with the given class's loader.
package com.librerias;

import java.util.Locale;
import java.util.ResourceBundle;

public class Ini {

	public static ResourceBundle getRecursoDelIdioma(String base, Class clase) {
		return ResourceBundle.getBundle(base, Locale.getDefault(), clase.getClassLoader());
	}
}
