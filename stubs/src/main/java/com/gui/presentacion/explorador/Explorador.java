// Stand-in for the AIA platform's class Explorador: only the compiler choice is used.
package com.gui.presentacion.explorador;

public class Explorador {

	public static final int COMPILADOR_JRE = 1;
}
