/*
 * A while loop for Ciclo with one header line built from the keyword and a condition. The
 * constructor creates the header with empty text, fills it through firmar and creates the one
 * graph node that adicionarGrafo attaches to a group.
 */
package com.torrator.logica.core.sentencias.iteracion;

import com.fGrafico.logica.componentes.MultiIcono;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.gui.logica.componentes.modificadoresDeTexto.ModificadorConImagenYColor;
import com.uml.MarcoDeTrabajoUML;
import com.uml.logica.componentes.secuencia.Grupo;
import com.uml.logica.componentes.secuencia.api.ICiclo;
import com.torrator.MarcoDeTrabajoTORRATOR;

import fGrafico.IModificadorDeTexto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class While implements ICiclo, Serializable
{
	static final long serialVersionUID = 1705197201;
	
	public LineaDeTexto firma;
	String palabraClave = "while";
	/**
	 * Condition text. Call firmar after changing it. The default header is while(true).
	 */
	public String proposicion = "true";
	
	/**
	 * One node, created in the constructor. adicionarGrafo reads index 0.
	 */
	List<Nodo> nodosWhile = new ArrayList<Nodo>();
	/**
	 * Field initializers run before the constructor body, so this modifier is ready when the
	 * header line is built.
	 */
	ModificadorConImagenYColor modificador = new ModificadorConImagenYColor("AIA_GaleriaGrafica_TORRATOR/sentencias/while.png", MarcoDeTrabajoTORRATOR.albumDeTORRATOR, false, MarcoDeTrabajoUML.portaColoreador);
	
	public While()
	{
		firma = new LineaDeTexto("", null, (byte) 6, modificador);
		firmar();
		Nodo nodoWhile = new Nodo(getNombre(), getMultiIcono());
		nodosWhile.add(nodoWhile);
	}
	
	/**
	 * @see com.uml.logica.componentes.secuencia.api.ICiclable#getFirma()
	 */
	public LineaDeTexto getFirma()
	{
		return firma;
	}

	
	public void firmar()
	{
		firma.setTexto(palabraClave + "(" + proposicion + ")");
	}
	/**
	 * @see com.uml.logica.componentes.secuencia.api.ICiclable#adicionarGrafo(com.uml.logica.componentes.secuencia.Grupo)
	 */
	public void adicionarGrafo(Grupo grupoPadre)
	{
		// Relies on the node created in the constructor.
		nodosWhile.get(0).adicionarComponentesAGrafo(grupoPadre);
	}

	/**
	 * @see com.uml.logica.componentes.secuencia.api.ICiclable#getNodos()
	 */
	public List<Nodo> getNodos()
	{
		return nodosWhile;
	}

	
	public IModificadorDeTexto getModificador() {
		
		return modificador;
	}
	/**
	 * @see com.fGrafico.logica.componentes.interfaces.IMultiImagen#getMultiIcono()
	 */
	public MultiIcono getMultiIcono()
	{
		// A new MultiIcono is built on every call.
		return new MultiIcono(new String[] {"AIA_GaleriaGrafica_TORRATOR/sentencias/while.png"}, MarcoDeTrabajoTORRATOR.albumDeTORRATOR);
	}
	/**
	 * @see com.fGrafico.logica.componentes.interfaces.IMultiTexto#getNombre()
	 */
	public String getNombre()
	{
		return "While";
	}
}
