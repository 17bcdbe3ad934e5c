// Stand-in for the AIA platform's interface IDiagramaDeEjecucion.
package com.gui.logica.api;

public interface IDiagramaDeEjecucion {
}
