// Stand-in for the AIA platform's class Dialogo: keeps the style bit its dialogs add to their text fields.
package com.fGrafico.presentacion.dialogos;

import org.eclipse.swt.SWT;

public class Dialogo {

	public static final int OPCION = SWT.BORDER;
}
