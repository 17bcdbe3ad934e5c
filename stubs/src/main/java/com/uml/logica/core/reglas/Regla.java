// Stand-in for the AIA platform's class Regla: the UML connection rule.
package com.uml.logica.core.reglas;

import com.fGrafico.logica.patrones.adaptador.AdaptadorAtable;

public class Regla implements AdaptadorAtable {
}
