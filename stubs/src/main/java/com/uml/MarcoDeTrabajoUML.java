// Stand-in for the AIA platform's class MarcoDeTrabajoUML: the UML workbench, with its album, labels and code editor colors.
package com.uml;

import java.util.ResourceBundle;

import com.componentes.central.Album;
import com.librerias.EtiquetasPorClave;

public class MarcoDeTrabajoUML extends com.gui.MarcoDeTrabajo {

	public static final Album albumDeUML = (Album) Album.situarseEnElUltimoPadre(new String[] {"AIA", "GaleriaGrafica", "UML"});
	public static final ResourceBundle etiquetas = new EtiquetasPorClave(), tooltips = new EtiquetasPorClave();
	public static final EditorDeCodigo editor = new EditorDeCodigo();
	/** What colors the code: the editor. */
	public static final Object portaColoreador = editor;
}
