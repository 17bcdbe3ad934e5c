// Stand-in for the AIA platform's UML element factories' common part: a node named after the element, holding its graph.
package com.uml.logica.core.bloquesDeConstruccion;

import com.fGrafico.logica.componentes.MultiIcono;
import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.FabricaDeAArtefacto;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.uml.MarcoDeTrabajoUML;

public abstract class FabricaDeElemento extends FabricaDeAArtefacto {

	static final long serialVersionUID = 1L;
	final String nombre;

	public FabricaDeElemento(Pizarra pizarra, String nombre) {
		super(pizarra);
		this.nombre = nombre;
	}

	protected abstract AGrafo crearGrafo();

	public Object crear() {
		Nodo nodo = new Nodo(nombre, new MultiIcono(new String[] {"AIA_GaleriaGrafica_UML/nodos/" + nombre + ".png"}, MarcoDeTrabajoUML.albumDeUML));
		nodo.adicionarComponentesAGrafo(crearGrafo());
		return nodo;
	}

	public Class crearClase() {
		return crearGrafo().getClass();
	}
}
