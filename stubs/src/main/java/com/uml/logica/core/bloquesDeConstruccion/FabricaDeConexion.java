// Stand-in for the AIA platform's UML connection factories' common part: a named connection, in SysML mode or not.
package com.uml.logica.core.bloquesDeConstruccion;

import com.fGrafico.logica.corazon.trazo.Arco;
import com.gui.logica.api.FabricaDeAArtefacto;

public abstract class FabricaDeConexion extends FabricaDeAArtefacto {

	static final long serialVersionUID = 1L;
	final String nombre;
	public final boolean conNombre, esSysML;

	public FabricaDeConexion(String nombre, boolean conNombre, boolean esSysML) {
		super(null);
		this.nombre = nombre;
		this.conNombre = conNombre;
		this.esSysML = esSysML;
	}

	public Object crear() {
		return new Arco(nombre, esSysML);
	}

	public Class crearClase() {
		return Arco.class;
	}
}
