// Stand-in for the AIA platform's interface ISeleccion.
package com.uml.logica.componentes.secuencia.api;

public interface ISeleccion {
}
