// Stand-in for the AIA platform's interface IEnunciado.
package com.uml.logica.componentes.secuencia.api;

public interface IEnunciado {
}
