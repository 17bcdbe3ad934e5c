// Stand-in for the AIA platform's class ReglaParaTodos: a body that admits any sentence or message.
package com.uml.logica.componentes.secuencia.reglas;

import java.io.Serializable;

import com.uml.logica.componentes.secuencia.api.IReglaDeAdicion;

public class ReglaParaTodos implements IReglaDeAdicion, Serializable {

	static final long serialVersionUID = 1L;

	public boolean admite(Object elemento) {
		return true;
	}
}
