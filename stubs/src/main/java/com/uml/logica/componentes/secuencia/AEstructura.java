// Stand-in for the AIA platform's class AEstructura: a sentence with bodies (cuerpos) and explorer nodes.
package com.uml.logica.componentes.secuencia;

import java.util.List;

import org.eclipse.swt.graphics.GC;

import com.fGrafico.logica.corazon.grafo.Nodo;

import fGrafico.IPizarra;

public abstract class AEstructura extends ASentencia {

	static final long serialVersionUID = 1L;
	public Grupo[] cuerpos;
	public List<Nodo> nodos;

	public AEstructura(int posicionX, int posicionY, int ancho, int alto) {
		super(posicionX, posicionY, ancho, alto);
	}

	/**
	 * Each body as its signature, " {", its code and "}", one body after the other.
	 */
	public String generarCodigo(String tabulacion, int lineaDeUbicacion) {
		this.lineaDeUbicacion = lineaDeUbicacion;
		acumuladoDeLineas = 0;
		String codigo = "";
		for (Grupo cuerpo : cuerpos) {
			if (!codigo.isEmpty())
				codigo += "\n";
			codigo += tabulacion + cuerpo.firma.getTexto() + " {";
			codigo += cuerpo.generarCodigo(tabulacion, lineaDeUbicacion + acumuladoDeLineas);
			codigo += tabulacion + "}";
			acumuladoDeLineas += cuerpo.acumuladoDeLineas + 2;
		}
		return codigo;
	}

	/**
	 * The bodies are alternatives: each takes the same number, and the structure takes one number
	 * when any of them holds a message.
	 */
	public int enumerar(int numero) {
		int siguiente = numero;
		for (Grupo cuerpo : cuerpos)
			siguiente = Math.max(siguiente, cuerpo.enumerar(numero));
		return siguiente;
	}

	public void dibujar(GC pintor, IPizarra pizarra, boolean parteDeGrupo, Object elementoMenu) {
		if (!isVisible())
			return;
		int y = posicionY;
		for (Grupo cuerpo : cuerpos) {
			cuerpo.posicionX = posicionX;
			cuerpo.posicionY = y;
			cuerpo.dibujar(pintor, pizarra, true, elementoMenu);
			y += cuerpo.alto;
		}
		alto = y - posicionY;
	}
}
