// Stand-in for the AIA platform's interface ICiclable: a sentence that holds one loop.
package com.uml.logica.componentes.secuencia.api;

public interface ICiclable {

	void setNombre(String nombre);

	ICiclo getCiclo();

	void convertirACiclo(ICiclo ciclo);
}
