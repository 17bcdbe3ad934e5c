/*
 * Builds the "Switch" selection statement. crear gives a graph Nodo labelled "Switch" with the
 * switch.png icon and a new Seleccion attached, and getSeleccion returns the statement alone.
 * Unlike the case and default factories, this one implements no specific factory interface.
 * getSeleccion is therefore a plain public method rather than an override.
 */
package com.torrator.logica.core.sentencias.seleccion.fabricas;

import com.fGrafico.logica.componentes.MultiIcono;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.FabricaDeAArtefacto;
import com.gui.logica.api.ICategoria;
import com.gui.logica.api.IFabricadorDeArtefactoParaNodo;
import com.gui.logica.api.uml.TFabricaDeSentencia;
import com.gui.logica.componentes.modificadoresDeTexto.ModificadorConImagenYColor;
import com.uml.MarcoDeTrabajoUML;
import com.torrator.MarcoDeTrabajoTORRATOR;
import com.torrator.logica.core.sentencias.seleccion.Seleccion;

public class FabricaDeSeleccion extends FabricaDeAArtefacto implements TFabricaDeSentencia, IFabricadorDeArtefactoParaNodo
{
    static final long serialVersionUID = 1705197203;

    public FabricaDeSeleccion()
    {
        super(null);
    }
    
    /**
     * Empty, so no binders are placed on the destination category.
     */
    protected void ponerAtadores(ICategoria p_destino)//No hacer nada
    {
    }
    
    /**
     * Empty, so no bar is put on the category for the node.
     */
    protected void ponerBarra(ICategoria p_categoria, Nodo p_nodo)//No hacer nada
    {
    }

    @Override
    public Object crear()
    {
        String r_prefijo = "AIA_GaleriaGrafica_TORRATOR/sentencias/";
        String[] r_paths = {r_prefijo + "switch.png"};

        Seleccion r_composicion = getSeleccion();
        // Naming happens before the statement is attached, so the node's component is already
        // "Switch" in the graph.
        r_composicion.setNombre("Switch");

        Nodo r_nodo = new Nodo("Switch", new MultiIcono(r_paths, MarcoDeTrabajoTORRATOR.albumDeTORRATOR));
        r_nodo.adicionarComponentesAGrafo(r_composicion);

        return r_nodo;
    }

    public Seleccion getSeleccion()
    {
        String r_prefijo = "AIA_GaleriaGrafica_TORRATOR/sentencias/";
        String[] r_paths = {r_prefijo + "switch.png"};

        // The path here duplicates the one in crear, and the two must change together. Fixed
        // arguments 0, 0, 12, 36 are the same as for case and default.
        return new Seleccion(0, 0, 12, 36, r_paths, new ModificadorConImagenYColor[]{new ModificadorConImagenYColor(r_paths[0], MarcoDeTrabajoTORRATOR.albumDeTORRATOR, false, MarcoDeTrabajoUML.portaColoreador)});
    }

    @Override
    public Class<Seleccion> crearClase()
    {
        return Seleccion.class;
    }
}
