/*
 * A counting for loop for Ciclo, kept as separate editable pieces: counter, start value,
 * comparison, limit, increment operator and step. firmar joins them into one header line, and
 * getDeclaracion exposes the counter as an int declaration starting at base. The constructor
 * builds the header with empty text, fills it through firmar and creates the one graph node that
 * adicionarGrafo attaches to a group.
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
import com.torrator.logica.core.sentencias.instruccion.Declaracion;
import com.torrator.logica.core.sentencias.instruccion.fabricas.FabricaDeDeclaracion;

import fGrafico.IModificadorDeTexto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class For implements ICiclo, Serializable
{
	static final long serialVersionUID = 1705197201;
	
	public LineaDeTexto firma;
	/**
	 * These are the header pieces. After changing any of them, call firmar so the header text
	 * follows.
	 */
	public String palabraClave = "for";
	public String contador = "i";
	public String asignacional = "=";
	public String base = "0";
	public String relacional = "<";
	public String techo = "n";
	public String incremental = "+=";
	public String paso = "1";

	/**
	 * One node, created in the constructor. adicionarGrafo reads index 0.
	 */
	public List<Nodo> nodosFor = new ArrayList<Nodo>();
	public ModificadorConImagenYColor modificador;

	/**
	 * One Declaracion shared across calls. getDeclaracion overwrites its fields each time.
	 */
	Declaracion declaracion = new FabricaDeDeclaracion().getInstruccion();
	
	public For()
	{
		modificador = new ModificadorConImagenYColor("AIA_GaleriaGrafica_TORRATOR/sentencias/for.png", MarcoDeTrabajoTORRATOR.albumDeTORRATOR, false, MarcoDeTrabajoUML.portaColoreador);
		firma = new LineaDeTexto("", null, (byte) 6, modificador);
		firmar();
		Nodo nodoFor = new Nodo(getNombre(), getMultiIcono());
		nodosFor.add(nodoFor);
	}
	
	
	private String getInicio()
	{
		// With the defaults this gives int i = 0.
		return "int " + contador + " " + asignacional + " " + base;
	}	
	
	private String getPregunta()
	{
		// With the defaults this gives i < n.
		return contador + " " + relacional + " " + techo;
	}
	
	private String getActualizacion()
	{
		// With the defaults this gives i += 1.
		return contador + " " + incremental + " " + paso;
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
		// Pieces are joined with bare semicolons. With the defaults the header reads for(int i =
		// 0;i < n;i += 1).
		firma.setTexto(palabraClave + "(" + getInicio() + ";" + getPregunta() + ";" + getActualizacion() + ")");
	}
	/**
	 * @see com.uml.logica.componentes.secuencia.api.ICiclable#adicionarGrafo(com.uml.logica.componentes.secuencia.Grupo)
	 */
	public void adicionarGrafo(Grupo grupoPadre)
	{
		nodosFor.get(0).adicionarComponentesAGrafo(grupoPadre);
	}

	/**
	 * @see com.uml.logica.componentes.secuencia.api.ICiclable#getNodos()
	 */
	public List<Nodo> getNodos()
	{
		return nodosFor;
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
		return new MultiIcono(new String[] {"AIA_GaleriaGrafica_TORRATOR/sentencias/for.png"}, MarcoDeTrabajoTORRATOR.albumDeTORRATOR);
	}
	/**
	 * @see com.fGrafico.logica.componentes.interfaces.IMultiTexto#getNombre()
	 */
	public String getNombre()
	{
		return "For";
	}
	/**
	 * @see com.uml.logica.componentes.secuencia.api.ICiclo#getDeclaracion()
	 */
	@Override
	public Declaracion getDeclaracion() {
		// Refreshes the shared object from the current counter and base. A caller holding an
		// earlier result sees these values too. The type is fixed at int, matching getInicio.
		declaracion.nombre = contador;
		declaracion.tipo = "int";
		declaracion.valor = base;
		return declaracion;
	}
}
