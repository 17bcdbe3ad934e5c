/*
 * A do-while loop for Ciclo, with a header line holding do and a closing line holding
 * while(condition), each with its own image-and-colour modifier. The constructor builds both
 * lines, fills the closing text through firmar and creates the single graph node that
 * adicionarGrafo later attaches to a group. Because tieneFirmaFinal always returns true, Ciclo
 * takes its icon from the closing line and appends that line when generating code.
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

public class DoWhile implements ICiclo, Serializable
{
	static final long serialVersionUID = 1705197201;
	
	public LineaDeTexto firma;
	public LineaDeTexto firmaFinal;
	/**
	 * Text of the header line. firmar never rewrites the header, so it keeps the text set in the
	 * constructor.
	 */
	String palabraClave = "do";
	String palabraClaveFinal = "while";
	/**
	 * Condition text. Call firmar after changing it so the closing line follows. The default gives
	 * while(true).
	 */
	public String proposicion = "true";

	/**
	 * Holds one node, added in the constructor. adicionarGrafo reads index 0.
	 */
	List<Nodo> nodosDoWhile = new ArrayList<Nodo>();

	
	ModificadorConImagenYColor modificador = new ModificadorConImagenYColor("AIA_GaleriaGrafica_TORRATOR/sentencias/do.png", MarcoDeTrabajoTORRATOR.albumDeTORRATOR, false, MarcoDeTrabajoUML.portaColoreador);
	/**
	 * Assigned in the constructor before firmaFinal is built, since firmaFinal needs it.
	 */
	ModificadorConImagenYColor modificadorFinal; 
	
	public DoWhile()
	{
		firma = new LineaDeTexto(palabraClave, null, (byte) 6, modificador);
		modificadorFinal = new ModificadorConImagenYColor("AIA_GaleriaGrafica_TORRATOR/sentencias/while.png", MarcoDeTrabajoTORRATOR.albumDeTORRATOR, false, MarcoDeTrabajoUML.portaColoreador);
		// Starts with empty text; firmar fills it right after. firmaFinal must exist before firmar
		// writes into it.
		firmaFinal = new LineaDeTexto("", null, (byte) 6, modificadorFinal);
		firmar();
		Nodo nodoDoWhile = new Nodo(getNombre(), getMultiIcono());
		nodosDoWhile.add(nodoDoWhile);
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
		// Example: proposicion i<10 gives while(i<10). The trailing semicolon is added later by
		// Ciclo.
		firmaFinal.setTexto(palabraClaveFinal + "(" + proposicion + ")");
	}
	/**
	 * @see com.uml.logica.componentes.secuencia.api.ICiclable#adicionarGrafo(com.uml.logica.componentes.secuencia.Grupo)
	 */
	public void adicionarGrafo(Grupo grupoPadre)
	{
		// Adds the node's components to the given group. This relies on the node the constructor
		// created.
		nodosDoWhile.get(0).adicionarComponentesAGrafo(grupoPadre);
	}

	/**
	 * @see com.uml.logica.componentes.secuencia.api.ICiclable#getNodos()
	 */
	public List<Nodo> getNodos()
	{
		return nodosDoWhile;
	}

	/**
	 * @see com.uml.logica.componentes.secuencia.api.ICiclo#getFirmaFinal()
	 */
	@Override
	public LineaDeTexto getFirmaFinal() {
		return firmaFinal;
	}

	/**
	 * @see com.uml.logica.componentes.secuencia.api.ICiclo#tieneFirmaFinal()
	 */
	@Override
	public boolean tieneFirmaFinal() {
		return true;
	}


	@Override
	public IModificadorDeTexto getModificador() {
		return modificador;
	}
	
	public IModificadorDeTexto getModificadorFinal() {
		return modificadorFinal;
	}

	/**
	 * @see com.fGrafico.logica.componentes.interfaces.IMultiImagen#getMultiIcono()
	 */
	public MultiIcono getMultiIcono()
	{
		// A new MultiIcono is built on every call.
		return new MultiIcono(new String[] {"AIA_GaleriaGrafica_TORRATOR/sentencias/doWhile.png"}, MarcoDeTrabajoTORRATOR.albumDeTORRATOR);
	}
	/**
	 * @see com.fGrafico.logica.componentes.interfaces.IMultiTexto#getNombre()
	 */
	public String getNombre()
	{
		return "Do-While";
	}
}
