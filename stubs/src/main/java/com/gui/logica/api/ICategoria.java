// Stand-in for the AIA platform's interface ICategoria.
package com.gui.logica.api;

public interface ICategoria {
}
