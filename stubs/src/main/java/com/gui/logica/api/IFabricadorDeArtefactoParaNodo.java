// Stand-in for the AIA platform's interface IFabricadorDeArtefactoParaNodo.
package com.gui.logica.api;

public interface IFabricadorDeArtefactoParaNodo {
}
