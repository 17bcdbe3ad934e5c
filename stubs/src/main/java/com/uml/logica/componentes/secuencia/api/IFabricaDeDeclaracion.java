// Stand-in for the AIA platform's interface IFabricaDeDeclaracion.
package com.uml.logica.componentes.secuencia.api;

public interface IFabricaDeDeclaracion {
}
