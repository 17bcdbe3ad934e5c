// Stand-in for the AIA platform's class LicenciafGrafico: holds the graphic framework's dialog labels (each key answers itself).
package com.fGrafico;

import java.util.ResourceBundle;

public class LicenciafGrafico {

	public static ResourceBundle dialogos = new com.librerias.EtiquetasPorClave();
}
