// Stand-in for the AIA platform's class GCaracteristica: writes a text into a form's heading and lays it out again.
package com.gui.presentacion.marcoGrafico.partes.pizarrita;

import org.eclipse.ui.forms.widgets.Form;

public class GCaracteristica {

	public static void setTextoDeForma(Form forma, String texto) {
		forma.setText(texto);
		forma.getParent().layout(true, true);
	}
}
