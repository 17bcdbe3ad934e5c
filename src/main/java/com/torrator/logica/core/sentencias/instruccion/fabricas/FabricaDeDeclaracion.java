/*
 * Factory for declaration instructions: it supplies a new Declaracion styled with the declaration
 * image and reports Declaracion as its class, while the inherited crear wraps the result in a
 * diagram node.
 */
package com.torrator.logica.core.sentencias.instruccion.fabricas;

import com.gui.logica.componentes.modificadoresDeTexto.ModificadorConImagenYColor;
import com.uml.MarcoDeTrabajoUML;
import com.uml.logica.componentes.secuencia.api.IFabricaDeDeclaracion;
import com.torrator.logica.core.sentencias.instruccion.Declaracion;

public class FabricaDeDeclaracion
    extends FabricaDeInstruccion
    implements IFabricaDeDeclaracion
{
    static final long serialVersionUID = 1705197204;

    public Declaracion getInstruccion()
    {
        // Each call builds a new Declaracion with a new styler; the image path is the UML gallery
        // icon, not the smaller TORRATOR icon that Declaracion returns.
        return new Declaracion(new ModificadorConImagenYColor("AIA_GaleriaGrafica_UML/sentencias/declaracion.png", MarcoDeTrabajoUML.albumDeUML, false, MarcoDeTrabajoUML.portaColoreador));
    }

    public Class crearClase()
    {
        return Declaracion.class;
    }
}
