// Stand-in for the AIA platform's class ASentencia: a program sentence of the extended sequence diagram.
package com.uml.logica.componentes.secuencia;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.uml.logica.componentes.secuencia.marca.Inicial;

public abstract class ASentencia extends AGrafo {

	static final long serialVersionUID = 1L;
	public LineaDeTexto firma;
	public Object redimensionador, marcaDeDepuracion;
	public Inicial inicial;
	public boolean escogidoParaDepuracion;
	public int lineaDeUbicacion, acumuladoDeLineas;
	protected boolean adicionado, creado, escogido, sobrepasado;
	/** The board the sentence was placed on. */
	public transient Pizarra pizarra;

	public ASentencia(int posicionX, int posicionY, int ancho, int alto) {
		this.posicionX = posicionX;
		this.posicionY = posicionY;
		this.ancho = ancho;
		this.alto = alto;
	}

	public boolean seAdiciono() {
		return adicionado;
	}

	/**
	 * Called by the board that takes the sentence.
	 */
	public void adicionarA(Pizarra pizarra) {
		this.pizarra = pizarra;
		adicionado = true;
	}

	public void setCreado(boolean creado) {
		this.creado = creado;
	}

	public boolean isEscogido() {
		return escogido;
	}

	public boolean isSobrepasado() {
		return sobrepasado;
	}

	public void setEscogidoParaDepuracion(boolean escogidoParaDepuracion) {
		this.escogidoParaDepuracion = escogidoParaDepuracion;
	}

	public boolean esDepurable() {
		return true;
	}

	protected void presentarEscogencia(int x, int y, int ancho, int alto, GC pintor) {
		pintor.drawRectangle(x, y, ancho, alto);
	}

	protected void presentarSobrepaso(int x, int y, int ancho, int alto, GC pintor, int grosor) {
		pintor.setLineWidth(grosor);
		pintor.setLineStyle(SWT.LINE_DOT);
		pintor.drawRectangle(x, y, ancho, alto);
		pintor.setLineStyle(SWT.LINE_SOLID);
	}

	/**
	 * Asks the board to number its messages and regenerate its code.
	 */
	public void actualizarCodigo() {
		if (pizarra != null)
			pizarra.actualizarCodigo();
	}

	public int contarLineasOcupadasPorLaCadena(String cadena, int inicio) {
		return inicio + cadena.split("\n", -1).length;
	}

	public String generarCodigo(String tabulacion, int lineaDeUbicacion) {
		this.lineaDeUbicacion = lineaDeUbicacion;
		String codigo = tabulacion + (firma == null ? "" : firma.getTexto());
		acumuladoDeLineas = contarLineasOcupadasPorLaCadena(codigo, 0);
		return codigo;
	}

	/**
	 * Returns the number that the next sentence takes; a sentence without messages keeps it.
	 */
	public int enumerar(int numero) {
		return numero;
	}
}
