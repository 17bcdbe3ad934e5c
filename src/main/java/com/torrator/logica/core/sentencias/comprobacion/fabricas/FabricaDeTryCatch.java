/*
 * Makes crear produce a TryCatch structure and reports TryCatch.class as the artefact type.
 */
package com.torrator.logica.core.sentencias.comprobacion.fabricas;

import com.uml.logica.componentes.secuencia.api.IComprobacion;
import com.torrator.logica.core.sentencias.comprobacion.TryCatch;

public class FabricaDeTryCatch extends FabricaDeComprobacion {

	static final long serialVersionUID = 1705197204;
	
	/**
	 * A new TryCatch on each call, so no two nodes share one.
	 */
	public IComprobacion getComprobacion() {		return new TryCatch();	}
	public Class    crearClase() {		return TryCatch.class;	}

}
