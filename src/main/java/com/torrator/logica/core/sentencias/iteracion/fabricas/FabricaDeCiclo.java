/*
 * Builds the graph node for a loop statement. crear asks the subclass for a fresh ICiclo through
 * getCiclo, wraps it in a Ciclo, and adds that to a new Nodo that takes the loop's name and icon.
 * Subclasses only choose the loop kind, and both hooks are left empty.
 */
package com.torrator.logica.core.sentencias.iteracion.fabricas;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.FabricaDeAArtefacto;
import com.gui.logica.api.ICategoria;
import com.gui.logica.api.IFabricadorDeArtefactoParaNodo;
import com.gui.logica.api.uml.TFabricaDeSentencia;
import com.uml.logica.componentes.secuencia.api.ICiclable;
import com.uml.logica.componentes.secuencia.api.ICiclo;
import com.torrator.logica.core.sentencias.iteracion.Ciclo;

public abstract class FabricaDeCiclo extends FabricaDeAArtefacto implements TFabricaDeSentencia, IFabricadorDeArtefactoParaNodo {

    static final long serialVersionUID = 1705197203;

    public FabricaDeCiclo() {
        super(null);
    }

    protected void ponerAtadores(ICategoria c) {
    }

    protected void ponerBarra(ICategoria c, Nodo n) {
    }

    public Object crear() {
        // getCiclo is called only once, so the name, the icon and the wrapped loop all come from
        // the same instance; the cast below requires the Ciclo to be an AGrafo.
        ICiclo ciclo = this.getCiclo();
        ICiclable ciclable = new Ciclo(0, 0, 12, 36, ciclo);
        ciclable.setNombre(ciclo.getNombre());
        Nodo nodoSentencia = new Nodo(ciclo.getNombre(), ciclo.getMultiIcono());
        nodoSentencia.adicionarComponentesAGrafo((AGrafo) ciclable);
        return nodoSentencia;
    }

    abstract public ICiclo getCiclo();
}
