/*
 * Builds the "Case" statement used in sequence diagrams. crear wraps a new Caso in a graph Nodo
 * that shows the case.png icon, and getCaso returns the bare statement on its own. Each call
 * builds new objects. The only things shared between results are the image album and the colour
 * holder, which are read from the framework classes.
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
import com.uml.logica.componentes.secuencia.api.IFabricaDeCaso;
import com.torrator.MarcoDeTrabajoTORRATOR;
import com.torrator.logica.core.sentencias.seleccion.Caso;

public class FabricaDeCaso extends FabricaDeAArtefacto implements IFabricaDeCaso, TFabricaDeSentencia, IFabricadorDeArtefactoParaNodo
{
    static final long serialVersionUID = 1705197203;
    
    public FabricaDeCaso()
    {
        super(null);
    }
    
    /**
     * Overridden empty, so nothing is added to the destination category by this factory.
     */
    protected void ponerAtadores(ICategoria p_destino)//No hacer nada
    {
    }
    
    /**
     * Overridden empty, so no bar is put on the category for the node.
     */
    protected void ponerBarra(ICategoria p_categoria, Nodo p_nodo)//No hacer nada
    {
    }
    
    @Override
    public Object crear()
    {
        String r_prefijo = "AIA_GaleriaGrafica_TORRATOR/sentencias/";
        String[] r_paths = {r_prefijo + "case.png"};

        Caso r_composicion = getCaso();
        // The name is set before the statement is attached, so the graph receives an already named
        // component.
        r_composicion.setNombre("Case");

        // The node's type name and icon path match the statement's, giving the palette node and
        // its content the same look.
        Nodo r_nodo = new Nodo("Case", new MultiIcono(r_paths, MarcoDeTrabajoTORRATOR.albumDeTORRATOR));
        r_nodo.adicionarComponentesAGrafo(r_composicion);

        return r_nodo;
    }
    
    @Override
    public Caso getCaso()
    {
        String r_prefijo = "AIA_GaleriaGrafica_TORRATOR/sentencias/";
        String[] r_paths = {r_prefijo + "case.png"};

        // Uses the same icon path as crear, so a change to one path must be made in both.
        // Arguments 0, 0, 12 and 36 are fixed for every case.
        return new Caso(0, 0, 12, 36, r_paths, new ModificadorConImagenYColor[]{new ModificadorConImagenYColor(r_paths[0], MarcoDeTrabajoTORRATOR.albumDeTORRATOR, false, MarcoDeTrabajoUML.portaColoreador)});
    }

    @Override
    public Class<Caso> crearClase()
    {
        return Caso.class;
    }
}
