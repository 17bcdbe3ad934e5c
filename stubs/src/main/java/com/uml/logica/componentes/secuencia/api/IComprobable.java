// Stand-in for the AIA platform's interface IComprobable: a sentence that holds a try.
package com.uml.logica.componentes.secuencia.api;

public interface IComprobable {

	void setNombre(String nombre);

	IComprobacion getComprobacion();

	void convertirAComprobacion(IComprobacion comprobacion);
}
