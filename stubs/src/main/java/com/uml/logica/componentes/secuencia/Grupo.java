// Stand-in for the AIA platform's class Grupo: one body of a structure, with its signature lines, sentences and messages.
package com.uml.logica.componentes.secuencia;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.GC;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.gui.logica.api.uml_e.IAdicionadorDeSentencia;
import com.uml.logica.componentes.secuencia.api.IReglaDeAdicion;
import com.uml.logica.core.bloquesDeConstruccion.conexiones.mensajes.Mensaje;

import fGrafico.IModificadorDeTexto;
import fGrafico.IPizarra;

public class Grupo extends ASentencia {

	static final long serialVersionUID = 1L;
	public LineaDeTexto firmaFinal;
	public boolean conFirmaFinal;
	public int secuencia;
	public IReglaDeAdicion regla;
	IAdicionadorDeSentencia adicionadorContenedor;
	List<Nodo> nodosSentencias = new ArrayList<Nodo>();
	public List<Mensaje> mensajes = new ArrayList<Mensaje>();

	public Grupo(int posicionX, int posicionY, int ancho, int alto, IModificadorDeTexto modificador, IReglaDeAdicion regla,
			IAdicionadorDeSentencia adicionadorContenedor) {
		super(posicionX, posicionY, ancho, alto);
		firma = new LineaDeTexto("", null, (byte) 6, modificador);
		this.regla = regla;
		this.adicionadorContenedor = adicionadorContenedor;
	}

	/**
	 * Takes a sentence node or a message when the rule admits it.
	 */
	public boolean adicionar(Object elemento) {
		Object aAdmitir = elemento instanceof Nodo ? ((Nodo) elemento).getGrafo() : elemento;
		if (!regla.admite(aAdmitir))
			return false;
		if (elemento instanceof Mensaje)
			mensajes.add((Mensaje) elemento);
		else
			nodosSentencias.add((Nodo) elemento);
		return true;
	}

	public List<Nodo> getNodosSentencias() {
		return nodosSentencias;
	}

	public boolean tieneAlgunMensaje() {
		if (!mensajes.isEmpty())
			return true;
		for (Nodo nodo : nodosSentencias)
			if (nodo.getGrafo() instanceof AEstructura)
				for (Grupo cuerpo : ((AEstructura) nodo.getGrafo()).cuerpos)
					if (cuerpo.tieneAlgunMensaje())
						return true;
		return false;
	}

	public IAdicionadorDeSentencia getAdicionadorContenedor() {
		return adicionadorContenedor;
	}

	public void setAdicionadorContenedor(IAdicionadorDeSentencia adicionadorContenedor) {
		this.adicionadorContenedor = adicionadorContenedor;
	}

	public void setSecuencia(int secuencia) {
		this.secuencia = secuencia;
	}

	/**
	 * The body takes the number; its contents are numbered from 1.
	 */
	public int enumerar(int numero) {
		secuencia = numero;
		enumerar(1, this);
		return tieneAlgunMensaje() ? numero + 1 : numero;
	}

	/**
	 * Numbers the messages of grupo, then its sentences, from inicio; returns the next number.
	 */
	public int enumerar(int inicio, Grupo grupo) {
		for (Mensaje mensaje : grupo.mensajes)
			mensaje.numerar(inicio++);
		for (Nodo nodo : grupo.nodosSentencias)
			inicio = ((ASentencia) nodo.getGrafo()).enumerar(inicio);
		return inicio;
	}

	/**
	 * A line break, then each sentence one tab further in, each on its own line.
	 */
	public String generarCodigo(String tabulacion, int lineaDeUbicacion) {
		this.lineaDeUbicacion = lineaDeUbicacion;
		acumuladoDeLineas = 0;
		String codigo = "\n";
		for (Nodo nodo : nodosSentencias) {
			ASentencia sentencia = (ASentencia) nodo.getGrafo();
			codigo += sentencia.generarCodigo(tabulacion + "\t", lineaDeUbicacion + 1 + acumuladoDeLineas) + "\n";
			acumuladoDeLineas += sentencia.acumuladoDeLineas;
		}
		return codigo;
	}

	public void dibujar(GC pintor, IPizarra pizarra, boolean parteDeGrupo, Object elementoMenu) {
		int y = posicionY;
		firma.setPosicionX(posicionX);
		firma.setPosicionY(y);
		firma.dibujar(pintor, pizarra, parteDeGrupo, elementoMenu);
		y += 18;
		for (Nodo nodo : nodosSentencias) {
			ASentencia sentencia = (ASentencia) nodo.getGrafo();
			sentencia.posicionX = posicionX + 16;
			sentencia.posicionY = y;
			sentencia.dibujar(pintor, pizarra, true, elementoMenu);
			y += sentencia.alto + 2;
		}
		if (conFirmaFinal) {
			firmaFinal.setPosicionX(posicionX);
			firmaFinal.setPosicionY(y);
			firmaFinal.dibujar(pintor, pizarra, parteDeGrupo, elementoMenu);
			y += 18;
		}
		alto = y - posicionY;
	}
}
