/*
 * Supplies the while kind to the shared loop factory: getCiclo returns a new While on each call
 * and crearClase reports While.class.
 */
package com.torrator.logica.core.sentencias.iteracion.fabricas;

import com.uml.logica.componentes.secuencia.api.ICiclo;
import com.torrator.logica.core.sentencias.iteracion.While;

public class FabricaDeWhile extends FabricaDeCiclo {

    static final long serialVersionUID = 1705197204;

    @Override
    public ICiclo getCiclo() {
        return new While();
    }

    public Class crearClase() {
        return While.class;
    }
}
