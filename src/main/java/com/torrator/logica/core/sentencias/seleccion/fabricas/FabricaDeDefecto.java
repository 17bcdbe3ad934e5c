/*
 * Builds the "Default" statement, the fallback branch of a selection. crear returns a graph Nodo
 * labelled "Default" that shows default.png and carries a new Defecto, and getDefecto returns the
 * bare statement. No object is reused between calls. Only the album and colour holder come from
 * shared framework state, and they are only read.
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
import com.uml.logica.componentes.secuencia.api.IFabricaDeDefecto;
import com.torrator.MarcoDeTrabajoTORRATOR;
import com.torrator.logica.core.sentencias.seleccion.Defecto;

public class FabricaDeDefecto extends FabricaDeAArtefacto implements IFabricaDeDefecto, TFabricaDeSentencia, IFabricadorDeArtefactoParaNodo
{
    static final long serialVersionUID = 1705197203;
    
    public FabricaDeDefecto()
    {
        super(null);
    }
    
    /**
     * Empty override, so this factory attaches nothing to the destination category.
     */
    protected void ponerAtadores(ICategoria p_destino)//No hacer nada
    {
    }
    
    /**
     * Empty override, so no bar is placed on the category for this node.
     */
    protected void ponerBarra(ICategoria p_categoria, Nodo p_nodo)//No hacer nada
    {
    }
    
    @Override
    public Object crear()
    {
        String r_prefijo = "AIA_GaleriaGrafica_TORRATOR/sentencias/";
        String[] r_paths = {r_prefijo + "default.png"};

        Defecto r_composicion = getDefecto();
        // The name is applied before adicionarComponentesAGrafo, so the node's component already
        // carries "Default" when it joins the graph.
        r_composicion.setNombre("Default");

        Nodo r_nodo = new Nodo("Default", new MultiIcono(r_paths, MarcoDeTrabajoTORRATOR.albumDeTORRATOR));
        r_nodo.adicionarComponentesAGrafo(r_composicion);

        return r_nodo;
    }
    
    @Override
    public Defecto getDefecto()
    {
        String r_prefijo = "AIA_GaleriaGrafica_TORRATOR/sentencias/";
        String[] r_paths = {r_prefijo + "default.png"};

        // The path repeats the one in crear, and both must change together to keep node icon and
        // image modifier in step. The fixed 0, 0, 12, 36 arguments match those used by the other
        // statement factories.
        return new Defecto(0, 0, 12, 36, r_paths, new ModificadorConImagenYColor[]{new ModificadorConImagenYColor(r_paths[0], MarcoDeTrabajoTORRATOR.albumDeTORRATOR, false, MarcoDeTrabajoUML.portaColoreador)});
    }
    
    @Override
    public Class<Defecto> crearClase()
    {
        return Defecto.class;
    }
}
