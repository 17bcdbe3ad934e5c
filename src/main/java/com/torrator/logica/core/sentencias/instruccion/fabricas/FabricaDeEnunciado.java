/*
 * Factory for statement instructions: it supplies a new Enunciado styled with the statement image
 * and reports Enunciado as its class, while the inherited crear wraps the result in a diagram
 * node.
 */
package com.torrator.logica.core.sentencias.instruccion.fabricas;

import com.gui.logica.componentes.modificadoresDeTexto.ModificadorConImagenYColor;
import com.uml.MarcoDeTrabajoUML;
import com.uml.logica.componentes.secuencia.api.IFabricaDeEnunciado;
import com.torrator.logica.core.sentencias.instruccion.Enunciado;

public class FabricaDeEnunciado
    extends FabricaDeInstruccion
    implements IFabricaDeEnunciado
{
    static final long serialVersionUID = 1705197204;

    public Enunciado getInstruccion()
    {
        // Each call builds a new Enunciado with a new styler; the image path is the UML gallery
        // icon, not the smaller TORRATOR icon that Enunciado returns.
        return new Enunciado(new ModificadorConImagenYColor("AIA_GaleriaGrafica_UML/sentencias/enunciado.png", MarcoDeTrabajoUML.albumDeUML, false, MarcoDeTrabajoUML.portaColoreador));
    }

    public Class crearClase()
    {
        return Enunciado.class;
    }
}
