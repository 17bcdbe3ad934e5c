// Stand-in for the AIA platform's interface IInstruccionable: a sentence that holds one instruction.
package com.uml.logica.componentes.secuencia.api;

import com.gui.logica.api.uml.IInstruccion;

public interface IInstruccionable {

	void setNombre(String nombre);

	IInstruccion getInstruccion();

	void convertirAInstruccion(IInstruccion instruccion);
}
