// Stand-in for the AIA platform's class Prueba: keeps the board and settings it was built with; the platform's tester is not rebuilt.
package com.hd.logica.controladores.corrida;

import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.patrones.gof.mediador.IMediador;

import fTextual.IProbador;

public class Prueba implements IProbador {

	public final IMediador director;
	public final Pizarra pizarra;
	public final int compilador;

	public Prueba(IMediador director, Pizarra pizarra, int compilador) {
		this.director = director;
		this.pizarra = pizarra;
		this.compilador = compilador;
	}
}
