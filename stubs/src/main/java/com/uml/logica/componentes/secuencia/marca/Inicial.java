// Stand-in for the AIA platform's class Inicial: the initial debugging mark of a sentence.
package com.uml.logica.componentes.secuencia.marca;

import java.io.Serializable;

import com.uml.logica.componentes.secuencia.ASentencia;

public class Inicial implements Serializable {

	static final long serialVersionUID = 1L;
	public final ASentencia sentencia;

	public Inicial(ASentencia sentencia) {
		this.sentencia = sentencia;
	}
}
