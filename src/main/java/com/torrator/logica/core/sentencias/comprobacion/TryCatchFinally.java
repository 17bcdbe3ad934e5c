/*
 * Supplies the try-catch-finally variant for a Comprobacion: three image modifiers, a catch
 * signature line and a try, catch and finally graph node. Comprobacion builds its three groups
 * from the modifiers, shows the signature as the catch heading and, because tieneFinally is true,
 * hands its three-group array to adicionarGrafo. That method hangs each node's components on the
 * group at the same index and gives the finally heading its image modifier.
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

public class TryCatchFinally implements IComprobacion,Serializable
{
	static final long serialVersionUID = 1705197201L;
	public LineaDeTexto firma;
	String palabraClave = "catch";
	public String tipo = "Exception";
	public String instancia = "exc";
	List<Nodo> nodosTryCatchFinally = new ArrayList<Nodo>();
	/**
	 * These are field initializers, which run before the constructor body, so modificador[1]
	 * already exists when the signature is created.
	 */
	ModificadorConImagenYColor[] modificador = new ModificadorConImagenYColor[]
	{
		new ModificadorConImagenYColor("AIA_GaleriaGrafica_TORRATOR/sentencias/try.png", MarcoDeTrabajoTORRATOR.albumDeTORRATOR, false, MarcoDeTrabajoUML.portaColoreador),
		new ModificadorConImagenYColor("AIA_GaleriaGrafica_TORRATOR/sentencias/catch.png", MarcoDeTrabajoTORRATOR.albumDeTORRATOR, false, MarcoDeTrabajoUML.portaColoreador),
		new ModificadorConImagenYColor("AIA_GaleriaGrafica_TORRATOR/sentencias/finally.png", MarcoDeTrabajoTORRATOR.albumDeTORRATOR, false, MarcoDeTrabajoUML.portaColoreador)
	};
	public TryCatchFinally() 
	{
		// The signature uses the catch modifier; firmar fills it right away, giving
		// catch(Exception exc) with the default fields.
		firma = new LineaDeTexto("", null, (byte) 6, modificador[1]);
		firmar();
		Nodo nodoTry = new Nodo("Try",new MultiIcono(new String[] {"AIA_GaleriaGrafica_TORRATOR/sentencias/try.png"}, MarcoDeTrabajoTORRATOR.albumDeTORRATOR));
		nodosTryCatchFinally.add(nodoTry );
		Nodo nodoCatch = new Nodo("Catch",new MultiIcono(new String[] {"AIA_GaleriaGrafica_TORRATOR/sentencias/catch.png"}, MarcoDeTrabajoTORRATOR.albumDeTORRATOR));
		nodosTryCatchFinally.add(nodoCatch );
		Nodo nodoFinally = new Nodo("Finally",new MultiIcono(new String[] {"AIA_GaleriaGrafica_TORRATOR/sentencias/finally.png"}, MarcoDeTrabajoTORRATOR.albumDeTORRATOR));
		nodosTryCatchFinally.add(nodoFinally );
	}
	@Override
	public LineaDeTexto getFirma() 
	{
		return firma;
	}

	/**
	 * Text is derived from the three fields at call time, so a change to tipo or instancia needs
	 * another call to show.
	 */
	public void firmar() 
	{
		firma.setTexto(palabraClave+"("+tipo+" "+instancia+")");
	}

	@Override
	public void adicionarGrafo(Grupo[]grupo) 
	{
		nodosTryCatchFinally.get(0).adicionarComponentesAGrafo(grupo[0]);
		nodosTryCatchFinally.get(1).adicionarComponentesAGrafo(grupo[1]);
		// Indexing to 2 needs the three-group array; a two-group array would throw here.
		nodosTryCatchFinally.get(2).adicionarComponentesAGrafo(grupo[2]);
		// Puts the finally image modifier on the finally group's heading after its node is
		// attached.
		grupo[2].firma.setModificadorDeTexto(modificador[2]);
	}
	@Override
	public List<Nodo> getNodos() 
	{
		return nodosTryCatchFinally;
	}
	@Override
	public IModificadorDeTexto[] getModificador(){return modificador;}
	@Override
	public MultiIcono getMultiIcono(){return new MultiIcono(new String[] {"AIA_GaleriaGrafica_TORRATOR/sentencias/" + "tryCatch" + ".png"}, MarcoDeTrabajoTORRATOR.albumDeTORRATOR);}
	@Override
	public String getNombre() {return "Try-Catch-Finally";}
	/**
	 * Returning true makes Comprobacion select its three-group array and the finally numbering
	 * branch.
	 */
	@Override
	public boolean tieneFinally(){return true;}
}
