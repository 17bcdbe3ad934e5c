// Stand-in for the AIA platform's interface IInstruccion of the sequence diagram's sentences.
package com.uml.logica.componentes.secuencia.api;

public interface IInstruccion extends com.gui.logica.api.uml.IInstruccion {
}
