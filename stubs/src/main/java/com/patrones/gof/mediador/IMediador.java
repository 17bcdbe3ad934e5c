// Stand-in for the AIA platform's interface IMediador: the director of a diagram's artefacts.
package com.patrones.gof.mediador;

public interface IMediador {
}
