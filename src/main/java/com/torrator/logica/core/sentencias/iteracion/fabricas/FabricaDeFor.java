/*
 * Supplies the for kind to the shared loop factory: getCiclo returns a new For on each call and
 * crearClase reports For.class.
 */
package com.torrator.logica.core.sentencias.iteracion.fabricas;

import com.uml.logica.componentes.secuencia.api.ICiclo;
import com.torrator.logica.core.sentencias.iteracion.For;

public class FabricaDeFor extends FabricaDeCiclo {

    static final long serialVersionUID = 1705197204;

    @Override
    public ICiclo getCiclo() {
        return new For();
    }

    public Class crearClase() {
        return For.class;
    }
}
