/*
 * Supplies the for-each kind to the shared loop factory: getCiclo returns a new ForEach on each
 * call and crearClase reports ForEach.class.
 */
package com.torrator.logica.core.sentencias.iteracion.fabricas;

import com.uml.logica.componentes.secuencia.api.ICiclo;
import com.torrator.logica.core.sentencias.iteracion.ForEach;

public class FabricaDeForEach extends FabricaDeCiclo {

    static final long serialVersionUID = 1705197204;

    @Override
    public ICiclo getCiclo() {
        return new ForEach();
    }

    public Class crearClase() {
        return ForEach.class;
    }
}
