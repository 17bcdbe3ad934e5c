// Stand-in for the AIA platform's interface IDiagramaDePrueba.
package com.gui.logica.api;

public interface IDiagramaDePrueba {
}
