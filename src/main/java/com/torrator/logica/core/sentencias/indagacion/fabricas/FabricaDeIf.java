/*
 * Makes the indagation factory produce a plain If statement and reports If.class as its artefact
 * type.
 */
package com.torrator.logica.core.sentencias.indagacion.fabricas;

import com.uml.logica.componentes.secuencia.api.IIndagacion;
import com.torrator.logica.core.sentencias.indagacion.If;

public class FabricaDeIf extends FabricaDeIndagacion {

	static final long serialVersionUID = 1705197204;
	
	/**
	 * A new If on each call, so every created node gets its own branch node.
	 */
	public IIndagacion getIndagacion() {	return new If();	}
	public Class       crearClase() {		return If.class;	}

}
