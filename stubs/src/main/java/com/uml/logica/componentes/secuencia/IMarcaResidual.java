// Stand-in for the AIA platform's interface IMarcaResidual: a debugging mark left over from a run.
package com.uml.logica.componentes.secuencia;

public interface IMarcaResidual {

	void residuar();
}
