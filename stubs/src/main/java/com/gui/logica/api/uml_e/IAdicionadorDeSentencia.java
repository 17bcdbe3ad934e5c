// Stand-in for the AIA platform's interface IAdicionadorDeSentencia: a structure whose bodies take sentences.
package com.gui.logica.api.uml_e;

public interface IAdicionadorDeSentencia {
}
