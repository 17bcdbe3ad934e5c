// Stand-in for the AIA platform's own label bundles, whose texts are not rebuilt: each key answers itself.
package com.librerias;

import java.util.Collections;
import java.util.Enumeration;
import java.util.ResourceBundle;

public class EtiquetasPorClave extends ResourceBundle {

	protected Object handleGetObject(String clave) {
		return clave;
	}

	public Enumeration<String> getKeys() {
		return Collections.emptyEnumeration();
	}
}
