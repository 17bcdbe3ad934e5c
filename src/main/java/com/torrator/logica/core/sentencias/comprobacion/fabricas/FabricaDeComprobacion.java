/*
 * Builds a palette entry for a checked-statement structure. crear asks the subclass for a fresh
 * IComprobacion, wraps it in a Comprobacion graph and returns a Nodo that holds the wrapper's
 * components. Subclasses supply only getComprobacion and crearClase, and the atadores and barra
 * hooks do nothing.
 */
package com.torrator.logica.core.sentencias.comprobacion.fabricas;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.FabricaDeAArtefacto;
import com.gui.logica.api.ICategoria;
import com.gui.logica.api.IFabricadorDeArtefactoParaNodo;
import com.gui.logica.api.uml.TFabricaDeSentencia;
import com.uml.logica.componentes.secuencia.api.IComprobable;
import com.uml.logica.componentes.secuencia.api.IComprobacion;
import com.torrator.logica.core.sentencias.comprobacion.Comprobacion;

public abstract class FabricaDeComprobacion extends FabricaDeAArtefacto
		                                    implements TFabricaDeSentencia, IFabricadorDeArtefactoParaNodo {

	static final long serialVersionUID = 1705197203;

	public FabricaDeComprobacion() {		super(null);	}
	protected void ponerAtadores(ICategoria categoria) {}
	protected void ponerBarra(ICategoria categoria, Nodo nodo) {}
	/**
	 * Calls getComprobacion once and reuses that instance for the wrapper, its name, and the
	 * node's label and icon. The cast to AGrafo needs the Comprobacion to be an AGrafo.
	 */
	public Object       crear() {
		IComprobacion  estructuraBase = getComprobacion();
		IComprobable estructuraNueva = new Comprobacion(0, 0, 12, 36, estructuraBase);
		estructuraNueva.setNombre(estructuraBase.getNombre());
		Nodo nodoNuevo = new Nodo(estructuraBase.getNombre(), estructuraBase.getMultiIcono());
		nodoNuevo.adicionarComponentesAGrafo((AGrafo)estructuraNueva);
		return nodoNuevo;
	}
	
	/**
	 * Must return a new object on each call, because crear wraps whatever comes back.
	 */
	public abstract IComprobacion getComprobacion();
}
