// Stand-in for the AIA platform's class FabricaDeGeneralizacion: makes a Generalizacion connection.
package com.uml.logica.core.bloquesDeConstruccion.conexiones.relaciones.fabricas;

import com.uml.logica.core.bloquesDeConstruccion.FabricaDeConexion;

public class FabricaDeGeneralizacion extends FabricaDeConexion {

	static final long serialVersionUID = 1L;

	public FabricaDeGeneralizacion(boolean conNombre, boolean esSysML) {
		super("Generalizacion", conNombre, esSysML);
	}
}
