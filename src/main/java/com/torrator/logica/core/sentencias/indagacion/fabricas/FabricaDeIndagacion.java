/*
 * Builds a palette entry for a conditional structure. crear asks the subclass for a fresh
 * IIndagacion, wraps it in an Indagacion with the fixed arguments 0, 0, 12, 36, and returns a Nodo
 * labelled with the statement's name that holds the wrapper's components. The atadores and barra
 * hooks do nothing.
 */
package com.torrator.logica.core.sentencias.indagacion.fabricas;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.FabricaDeAArtefacto;
import com.gui.logica.api.ICategoria;
import com.gui.logica.api.IFabricadorDeArtefactoParaNodo;
import com.gui.logica.api.uml.TFabricaDeSentencia;
import com.uml.logica.componentes.secuencia.api.IIndagable;
import com.uml.logica.componentes.secuencia.api.IIndagacion;
import com.torrator.logica.core.sentencias.indagacion.Indagacion;

public abstract class FabricaDeIndagacion extends FabricaDeAArtefacto
                                          implements TFabricaDeSentencia, IFabricadorDeArtefactoParaNodo {
	
	static final long serialVersionUID = 1705197203;
	
	public FabricaDeIndagacion()  {		super(null);	}
	protected void ponerAtadores(ICategoria categoria) {}
	protected void ponerBarra(ICategoria categoria, Nodo nodo) {}
	/**
	 * The single statement object supplies the wrapper's groups, its name and the node's icon. The
	 * cast to AGrafo needs Indagacion to be an AGrafo.
	 */
	public Object       crear() {
		IIndagacion  estructuraBase = getIndagacion();
		IIndagable estructuraNueva = new Indagacion(0, 0, 12, 36, estructuraBase);
		estructuraNueva.setNombre(estructuraBase.getNombre());
		Nodo nodoNuevo = new Nodo(estructuraBase.getNombre(), estructuraBase.getMultiIcono());
		nodoNuevo.adicionarComponentesAGrafo((AGrafo)estructuraNueva);
		return nodoNuevo;
	}
	
	public abstract IIndagacion getIndagacion();
}
