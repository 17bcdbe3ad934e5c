// Stand-in for the AIA platform's class Depuracion: keeps the board and settings it was built with; the platform's debugger is not rebuilt.
package com.hd.logica.controladores.depuracion;

import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.patrones.gof.mediador.IMediador;

import fTextual.IDepurador;

public class Depuracion implements IDepurador {

	public final IMediador director;
	public final Pizarra pizarra;
	public final int compilador, opciones;

	public Depuracion(IMediador director, Pizarra pizarra, int compilador, int opciones) {
		this.director = director;
		this.pizarra = pizarra;
		this.compilador = compilador;
		this.opciones = opciones;
	}
}
