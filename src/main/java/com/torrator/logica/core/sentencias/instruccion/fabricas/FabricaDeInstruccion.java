/*
 * Base factory that turns an instruction supplied by a subclass into a ready diagram node. crear
 * asks getInstruccion for a fresh instruction, wraps it in an Instruccion element and names the
 * element after it. It then attaches the element to a new Nodo that carries the instruction's name
 * and icon. The attachment and bar hooks are empty here, so the base adds neither to these nodes.
 */
package com.torrator.logica.core.sentencias.instruccion.fabricas;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.FabricaDeAArtefacto;
import com.gui.logica.api.ICategoria;
import com.gui.logica.api.IFabricadorDeArtefactoParaNodo;
import com.gui.logica.api.uml.TFabricaDeSentencia;
import com.uml.logica.componentes.secuencia.api.IInstruccion;
import com.uml.logica.componentes.secuencia.api.IInstruccionable;
import com.torrator.logica.core.sentencias.instruccion.Instruccion;

public abstract class FabricaDeInstruccion
    extends FabricaDeAArtefacto
    implements TFabricaDeSentencia, IFabricadorDeArtefactoParaNodo
{
    static final long serialVersionUID = 1705197203;

    public FabricaDeInstruccion()
    {
        super( null);
    }

    public abstract IInstruccion getInstruccion();

    protected void ponerAtadores(ICategoria categoria)
    {
    }

    protected void ponerBarra(ICategoria categoria, Nodo nodo)
    {
    }

    public Object crear()
    {
        IInstruccion instruccion= getInstruccion();
        // Width 12 and height 36 are only starting values; Instruccion resets the height to 16,
        // and drawing raises the width to at least 8.
        IInstruccionable sentencia= new Instruccion(0, 0, 12, 36, instruccion);

        sentencia.setNombre( instruccion.getNombre());
        Nodo nodo= new Nodo( instruccion.getNombre(), instruccion.getMultiIcono());
        // The cast depends on Instruccion being an AGrafo through ASentencia.
        nodo.adicionarComponentesAGrafo( (AGrafo) sentencia);

        return nodo;
    }
}
