// Stand-in for the AIA platform's class FabricaDeEnlace: makes a link.
package com.uml.logica.core.bloquesDeConstruccion.conexiones.enlaces.fabricas;

import com.uml.logica.core.bloquesDeConstruccion.FabricaDeConexion;

public class FabricaDeEnlace extends FabricaDeConexion {

	static final long serialVersionUID = 1L;

	public FabricaDeEnlace(boolean conNombre, boolean esSysML) {
		super("Enlace", conNombre, esSysML);
	}
}
