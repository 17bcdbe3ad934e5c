// Stand-in for the AIA platform's class AClasificador: keeps the static "caracteristica iconizable" flag.
package com.uml.logica.core.bloquesDeConstruccion.elementos;

public abstract class AClasificador {

	private static boolean caracteristicaIconizable = false;

	public static boolean isCaracteristicaIconizable() {
		return caracteristicaIconizable;
	}

	public static void setCaracteristicaIconizable(boolean valor) {
		caracteristicaIconizable = valor;
	}
}
