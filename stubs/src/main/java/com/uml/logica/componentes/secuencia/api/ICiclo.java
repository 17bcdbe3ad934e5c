// Stand-in for the AIA platform's interface ICiclo: a kind of loop; some loops have no closing line or declaration.
package com.uml.logica.componentes.secuencia.api;

import java.util.List;

import com.fGrafico.logica.componentes.MultiIcono;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.uml.logica.componentes.secuencia.Grupo;

import fGrafico.IModificadorDeTexto;

public interface ICiclo {

	LineaDeTexto getFirma();

	void adicionarGrafo(Grupo grupoPadre);

	List<Nodo> getNodos();

	IModificadorDeTexto getModificador();

	MultiIcono getMultiIcono();

	String getNombre();

	default boolean tieneFirmaFinal() {
		return false;
	}

	default LineaDeTexto getFirmaFinal() {
		return null;
	}

	default IDeclaracion getDeclaracion() {
		return null;
	}
}
