// Stand-in for the AIA platform's class ReglaParaSeleccion: a switch body admits only case and default.
package com.uml.logica.componentes.secuencia.reglas;

import java.io.Serializable;

import com.uml.logica.componentes.secuencia.api.ICaso;
import com.uml.logica.componentes.secuencia.api.IDefecto;
import com.uml.logica.componentes.secuencia.api.IReglaDeAdicion;

public class ReglaParaSeleccion implements IReglaDeAdicion, Serializable {

	static final long serialVersionUID = 1L;

	public boolean admite(Object elemento) {
		return elemento instanceof ICaso || elemento instanceof IDefecto;
	}
}
