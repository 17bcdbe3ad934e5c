/*
 * Supplies the try-catch variant that a Comprobacion is configured with: image modifiers, a catch
 * signature line and one graph node per body. Comprobacion takes the modifiers to build its groups
 * and adopts the signature as the catch group's heading. It then passes its groups to
 * adicionarGrafo, which hangs each node's components on the matching group.
 */
package com.torrator.logica.core.sentencias.comprobacion;

import com.fGrafico.logica.componentes.MultiIcono;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.gui.logica.componentes.modificadoresDeTexto.ModificadorConImagenYColor;
import com.uml.MarcoDeTrabajoUML;
import com.uml.logica.componentes.secuencia.Grupo;
import com.uml.logica.componentes.secuencia.api.IComprobacion;
import com.torrator.MarcoDeTrabajoTORRATOR;

import fGrafico.IModificadorDeTexto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TryCatch implements IComprobacion,Serializable
{
	static final long serialVersionUID = 1705197201L;
	public LineaDeTexto firma;
	String palabraClave = "catch";
	public String tipo = "Exception";
	public String instancia = "exc";
	List<Nodo> nodosTryCatch = new ArrayList<Nodo>();
	/**
	 * Only indices 0 and 1 are filled; index 2 stays null, and Comprobacion reads that slot for
	 * its third group.
	 */
	ModificadorConImagenYColor[] modificador = new ModificadorConImagenYColor[3];
	public TryCatch() 
	{
		modificador[0] = new ModificadorConImagenYColor("AIA_GaleriaGrafica_TORRATOR/sentencias/try.png", MarcoDeTrabajoTORRATOR.albumDeTORRATOR, false, MarcoDeTrabajoUML.portaColoreador);
		modificador[1] = new ModificadorConImagenYColor("AIA_GaleriaGrafica_TORRATOR/sentencias/catch.png", MarcoDeTrabajoTORRATOR.albumDeTORRATOR, false, MarcoDeTrabajoUML.portaColoreador);
		// The signature uses the catch modifier and starts empty; firmar then fills it, giving
		// catch(Exception exc) with the default fields.
		firma = new LineaDeTexto("", null, (byte) 6, modificador[1]);
		firmar();
		Nodo nodoTry = new Nodo("Try",new MultiIcono(new String[] {"AIA_GaleriaGrafica_TORRATOR/sentencias/try.png"}, MarcoDeTrabajoTORRATOR.albumDeTORRATOR));
		nodosTryCatch.add(nodoTry );
		Nodo nodoCatch = new Nodo("Catch",new MultiIcono(new String[] {"AIA_GaleriaGrafica_TORRATOR/sentencias/catch.png"}, MarcoDeTrabajoTORRATOR.albumDeTORRATOR));
		nodosTryCatch.add(nodoCatch );
	}
	@Override
	public LineaDeTexto getFirma() 
	{
		return firma;
	}

	/**
	 * Rebuilds the text from palabraClave, tipo and instancia; because these are plain fields, a
	 * change to tipo or instancia shows only after calling this again.
	 */
	public void firmar() 
	{
		firma.setTexto(palabraClave+"("+tipo+" "+instancia+")");
	}

	@Override
	public void adicionarGrafo(Grupo[]grupo) 
	{
		// Node order matches group order, with node 0 on try and node 1 on catch, so the array
		// needs at least two groups.
		nodosTryCatch.get(0).adicionarComponentesAGrafo(grupo[0]);
		nodosTryCatch.get(1).adicionarComponentesAGrafo(grupo[1]);
	}
	@Override
	public List<Nodo> getNodos() 
	{
		return nodosTryCatch;
	}
	@Override
	public IModificadorDeTexto[] getModificador(){return modificador;}
	/**
	 * A new icon is built on every call.
	 */
	@Override
	public MultiIcono getMultiIcono(){return new MultiIcono(new String[] {"AIA_GaleriaGrafica_TORRATOR/sentencias/" + "tryCatch" + ".png"}, MarcoDeTrabajoTORRATOR.albumDeTORRATOR);}
	@Override
	public String getNombre() {return "Try-Catch";}
	/**
	 * Returning false makes Comprobacion use its two-group array.
	 */
	@Override
	public boolean tieneFinally(){return false;}	
}
