// Stand-in for the AIA platform's interface IComprobacion: a kind of try.
package com.uml.logica.componentes.secuencia.api;

import java.util.List;

import com.fGrafico.logica.componentes.MultiIcono;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.uml.logica.componentes.secuencia.Grupo;

import fGrafico.IModificadorDeTexto;

public interface IComprobacion {

	LineaDeTexto getFirma();

	void adicionarGrafo(Grupo[] grupos);

	List<Nodo> getNodos();

	IModificadorDeTexto[] getModificador();

	MultiIcono getMultiIcono();

	String getNombre();

	boolean tieneFinally();
}
