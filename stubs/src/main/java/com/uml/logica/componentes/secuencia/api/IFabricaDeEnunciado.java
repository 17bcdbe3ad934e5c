// Stand-in for the AIA platform's interface IFabricaDeEnunciado.
package com.uml.logica.componentes.secuencia.api;

public interface IFabricaDeEnunciado {
}
