// Stand-in for the AIA platform's interface IFabricaDeCaso: makes a case.
package com.uml.logica.componentes.secuencia.api;

public interface IFabricaDeCaso {

	ICaso getCaso();
}
