// Stand-in for the AIA platform's class Ejecucion: keeps the board and settings it was built with; the platform's runner is not rebuilt.
package com.hd.logica.controladores.corrida;

import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.patrones.gof.mediador.IMediador;

import fTextual.IEjecutador;

public class Ejecucion implements IEjecutador {

	public final IMediador director;
	public final Pizarra pizarra;
	public final int compilador, opciones;

	public Ejecucion(IMediador director, Pizarra pizarra, int compilador, int opciones) {
		this.director = director;
		this.pizarra = pizarra;
		this.compilador = compilador;
		this.opciones = opciones;
	}
}
