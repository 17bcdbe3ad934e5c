// Stand-in for the AIA platform's interface IDeclaracion: a declared variable.
package com.uml.logica.componentes.secuencia.api;

public interface IDeclaracion {

	/** Type, name and dimension, in that order. */
	String[] getTipoNombreDimension();
}
