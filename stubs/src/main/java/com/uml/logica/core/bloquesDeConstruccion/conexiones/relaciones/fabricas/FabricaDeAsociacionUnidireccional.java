// Stand-in for the AIA platform's class FabricaDeAsociacionUnidireccional: makes a AsociacionUnidireccional connection.
package com.uml.logica.core.bloquesDeConstruccion.conexiones.relaciones.fabricas;

import com.uml.logica.core.bloquesDeConstruccion.FabricaDeConexion;

public class FabricaDeAsociacionUnidireccional extends FabricaDeConexion {

	static final long serialVersionUID = 1L;

	public FabricaDeAsociacionUnidireccional(boolean conNombre, boolean esSysML) {
		super("AsociacionUnidireccional", conNombre, esSysML);
	}
}
