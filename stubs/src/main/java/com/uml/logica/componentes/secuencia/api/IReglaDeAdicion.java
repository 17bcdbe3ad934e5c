// Stand-in for the AIA platform's interface IReglaDeAdicion: which elements a body admits.
package com.uml.logica.componentes.secuencia.api;

public interface IReglaDeAdicion {

	boolean admite(Object elemento);
}
