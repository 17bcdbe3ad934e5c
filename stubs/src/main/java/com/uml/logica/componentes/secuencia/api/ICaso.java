// Stand-in for the AIA platform's interface ICaso.
package com.uml.logica.componentes.secuencia.api;

public interface ICaso {
}
