// Stand-in for the AIA platform's interface IIndagacion: a kind of condition; only some have an else.
package com.uml.logica.componentes.secuencia.api;

import java.util.List;

import com.fGrafico.logica.componentes.MultiIcono;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.uml.logica.componentes.secuencia.Grupo;

import fGrafico.IModificadorDeTexto;

public interface IIndagacion {

	LineaDeTexto getFirma();

	void adicionarGrafo(Grupo[] cuerpos);

	List<Nodo> getNodos();

	IModificadorDeTexto[] getModificador();

	MultiIcono getMultiIcono();

	String getNombre();

	default boolean tieneElse() {
		return false;
	}
}
