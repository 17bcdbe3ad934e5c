// Stand-in for the AIA platform's interface AdaptadorAtable: a diagram's connection rule.
package com.fGrafico.logica.patrones.adaptador;

public interface AdaptadorAtable {
}
