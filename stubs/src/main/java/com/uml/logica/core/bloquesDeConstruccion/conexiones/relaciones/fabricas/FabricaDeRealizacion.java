// Stand-in for the AIA platform's class FabricaDeRealizacion: makes a Realizacion connection.
package com.uml.logica.core.bloquesDeConstruccion.conexiones.relaciones.fabricas;

import com.uml.logica.core.bloquesDeConstruccion.FabricaDeConexion;

public class FabricaDeRealizacion extends FabricaDeConexion {

	static final long serialVersionUID = 1L;

	public FabricaDeRealizacion(boolean conNombre, boolean esSysML) {
		super("Realizacion", conNombre, esSysML);
	}
}
