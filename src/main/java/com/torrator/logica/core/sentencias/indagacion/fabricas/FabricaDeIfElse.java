/*
 * Makes the indagation factory produce an IfElse statement, so the wrapper gets both groups, and
 * reports IfElse.class.
 */
package com.torrator.logica.core.sentencias.indagacion.fabricas;

import com.uml.logica.componentes.secuencia.api.IIndagacion;
import com.torrator.logica.core.sentencias.indagacion.IfElse;

public class FabricaDeIfElse extends FabricaDeIndagacion {

	static final long serialVersionUID = 1705197204;
	
	/**
	 * A new IfElse on each call, so every node owns its If and Else branch nodes.
	 */
	public IIndagacion getIndagacion() {	return new IfElse();	}
	public Class       crearClase() {		return IfElse.class;	}

}
