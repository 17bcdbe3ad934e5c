/*
 * Makes crear produce a TryCatch-with-finally structure and reports TryCatch.class's finally
 * variant, TryCatchFinally.class, as the artefact type.
 */
package com.torrator.logica.core.sentencias.comprobacion.fabricas;

import com.uml.logica.componentes.secuencia.api.IComprobacion;
import com.torrator.logica.core.sentencias.comprobacion.TryCatchFinally;

public class FabricaDeTryCatchFinally extends FabricaDeComprobacion {

	static final long serialVersionUID = 1705197204;

	/**
	 * Returns a new instance each time, so each created node has its own structure.
	 */
	public IComprobacion getComprobacion() {		return new TryCatchFinally();	}
	public Class    crearClase() {		return TryCatchFinally.class;	}

}
