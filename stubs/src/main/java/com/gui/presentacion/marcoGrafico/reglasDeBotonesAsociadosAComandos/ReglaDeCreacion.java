// Stand-in for the AIA platform's class ReglaDeCreacion: the rule of a tool bar button tied to a creation command.
package com.gui.presentacion.marcoGrafico.reglasDeBotonesAsociadosAComandos;

import org.eclipse.swt.widgets.ToolItem;

public class ReglaDeCreacion {

	/** The button this rule was put on. */
	public ToolItem botonItem;
}
