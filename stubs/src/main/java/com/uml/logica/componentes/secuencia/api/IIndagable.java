// Stand-in for the AIA platform's interface IIndagable: a sentence that holds a condition.
package com.uml.logica.componentes.secuencia.api;

public interface IIndagable {

	void setNombre(String nombre);

	IIndagacion getIndagacion();

	void convertirAIndagacion(IIndagacion indagacion);
}
