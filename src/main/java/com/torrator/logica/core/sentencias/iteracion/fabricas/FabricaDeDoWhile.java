/*
 * Supplies the do-while kind to the shared loop factory: getCiclo returns a new DoWhile on each
 * call and crearClase reports DoWhile.class.
 */
package com.torrator.logica.core.sentencias.iteracion.fabricas;

import com.uml.logica.componentes.secuencia.api.ICiclo;
import com.torrator.logica.core.sentencias.iteracion.DoWhile;

public class FabricaDeDoWhile extends FabricaDeCiclo {

    static final long serialVersionUID = 1705197204;

    @Override
    public ICiclo getCiclo() {
        return new DoWhile();
    }

    public Class crearClase() {
        return DoWhile.class;
    }
}
