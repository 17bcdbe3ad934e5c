// Stand-in for the AIA platform's interface TFabricaDeSentencia: a factory of sentences.
package com.gui.logica.api.uml;

public interface TFabricaDeSentencia {
}
