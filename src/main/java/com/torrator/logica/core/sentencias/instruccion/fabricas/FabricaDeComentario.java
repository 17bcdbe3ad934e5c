/*
 * Factory for comment instructions: it supplies a new Comentario with its own text styler and
 * reports Comentario as the class it produces, while the base class wraps the result in a diagram
 * node.
 */
package com.torrator.logica.core.sentencias.instruccion.fabricas;

import com.gui.logica.componentes.modificadoresDeTexto.ModificadorConImagenYColor;
import com.uml.MarcoDeTrabajoUML;
import com.torrator.logica.core.sentencias.instruccion.Comentario;

public class FabricaDeComentario
    extends FabricaDeInstruccion
{
    static final long serialVersionUID = 1705197204;

    public Comentario getInstruccion()
    {
        // Each call builds a new Comentario with a new styler, so no two instances share a
        // modifier.
        return new Comentario(new ModificadorConImagenYColor("AIA_GaleriaGrafica_UML/sentencias/comentario.png", MarcoDeTrabajoUML.albumDeUML, false, MarcoDeTrabajoUML.portaColoreador));
    }

    public Class crearClase()
    {
        return Comentario.class;
    }
}
