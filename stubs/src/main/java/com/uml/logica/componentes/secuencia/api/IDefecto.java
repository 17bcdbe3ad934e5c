// Stand-in for the AIA platform's interface IDefecto.
package com.uml.logica.componentes.secuencia.api;

public interface IDefecto {
}
