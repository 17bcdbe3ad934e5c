// Stand-in for the AIA platform's class FabricaDeDependencia: makes a Dependencia connection.
package com.uml.logica.core.bloquesDeConstruccion.conexiones.relaciones.fabricas;

import com.uml.logica.core.bloquesDeConstruccion.FabricaDeConexion;

public class FabricaDeDependencia extends FabricaDeConexion {

	static final long serialVersionUID = 1L;

	public FabricaDeDependencia(boolean conNombre, boolean esSysML) {
		super("Dependencia", conNombre, esSysML);
	}
}
