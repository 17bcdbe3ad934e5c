/*
 * An enhanced for loop for Ciclo, built from an element type, a loop variable name and a
 * collection expression. firmar writes them into one header line, and getDeclaracion exposes the
 * loop variable as a declaration of that type. The constructor builds the header with empty text,
 * fills it through firmar and creates the single graph node that adicionarGrafo attaches to a
 * group.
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

public class ForEach implements ICiclo, Serializable
{
	static final long serialVersionUID = 1705197201;
	
	
	public LineaDeTexto firma;
	String palabraClave = "for";
	/**
	 * These are the header pieces. Call firmar after changing any of them.
	 */
	public String tipo = "Object";
	public String contador = "O_i";
	public String coleccion = "Coleccion...";
	
	/**
	 * One node, created in the constructor. adicionarGrafo reads index 0.
	 */
	List<Nodo> nodosForEach = new ArrayList<Nodo>();
	ModificadorConImagenYColor modificador;
	
	/**
	 * One Declaracion shared across calls and overwritten by getDeclaracion.
	 */
	Declaracion declaracion = new FabricaDeDeclaracion().getInstruccion();

	public ForEach()
	{
		modificador = new ModificadorConImagenYColor("AIA_GaleriaGrafica_TORRATOR/sentencias/forEach.png", MarcoDeTrabajoTORRATOR.albumDeTORRATOR, false, MarcoDeTrabajoUML.portaColoreador);
		firma = new LineaDeTexto("", null, (byte) 6, modificador);
		firmar();
		Nodo nodoForEach = new Nodo(getNombre(), getMultiIcono());
		nodosForEach.add(nodoForEach);
	}
	
		
	/**
	 * @see com.uml.logica.componentes.secuencia.api.ICiclable#getFirma()
	 */
	public LineaDeTexto getFirma()
	{
		return firma;
	}
	/**
	 * @see com.uml.logica.componentes.secuencia.api.ICiclable#adicionarGrafo(com.uml.logica.componentes.secuencia.Grupo)
	 */
	public void adicionarGrafo(Grupo grupoPadre)
	{
		nodosForEach.get(0).adicionarComponentesAGrafo(grupoPadre);
	}
	/**
	 * @see com.uml.logica.componentes.secuencia.api.ICiclable#getNodos()
	 */
	public List<Nodo> getNodos()
	{
		return nodosForEach;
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
		return new MultiIcono(new String[] {"AIA_GaleriaGrafica_TORRATOR/sentencias/forEach.png"}, MarcoDeTrabajoTORRATOR.albumDeTORRATOR);
	}
	/**
	 * @see com.fGrafico.logica.componentes.interfaces.IMultiTexto#getNombre()
	 */
	public String getNombre()
	{
		return "For-Each";
	}
	public void firmar()
	{
		// With the defaults the header reads for(Object O_i : Coleccion...).
		firma.setTexto(palabraClave + "(" + tipo + " " + contador + " : " + coleccion + ")");
	}
	/**
	 * @see com.uml.logica.componentes.secuencia.api.ICiclo#getDeclaracion()
	 */
	@Override
	public Declaracion getDeclaracion() {
		// Sets only name and type on the shared object. valor is left as it was.
		declaracion.nombre = contador;
		declaracion.tipo = tipo;
		return declaracion;
	}
}
