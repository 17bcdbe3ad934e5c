// Stand-in for the AIA platform's interface IInstruccion: one instruction and its signature.
package com.gui.logica.api.uml;

import com.fGrafico.logica.componentes.MultiIcono;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;

public interface IInstruccion {

	LineaDeTexto getFirma();

	MultiIcono getMultiIcono();

	String getNombre();
}
