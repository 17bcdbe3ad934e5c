// Stand-in for the AIA platform's class FabricaDeAsociacion: makes a Asociacion connection.
package com.uml.logica.core.bloquesDeConstruccion.conexiones.relaciones.fabricas;

import com.uml.logica.core.bloquesDeConstruccion.FabricaDeConexion;

public class FabricaDeAsociacion extends FabricaDeConexion {

	static final long serialVersionUID = 1L;

	public FabricaDeAsociacion(boolean conNombre, boolean esSysML) {
		super("Asociacion", conNombre, esSysML);
	}
}
