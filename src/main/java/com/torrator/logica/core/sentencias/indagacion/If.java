/*
 * Describes a single-branch if statement. It keeps the keyword and the proposition, writes them
 * into the signature as text such as "if(true)", and owns one Nodo for the if body. Indagacion
 * reads its modifier array, signature, nodes and name, and calls adicionarGrafo to hang the body
 * group under that node.
 */
package com.torrator.logica.core.sentencias.indagacion;

import com.fGrafico.logica.componentes.MultiIcono;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.gui.logica.componentes.modificadoresDeTexto.ModificadorConImagenYColor;
import com.uml.MarcoDeTrabajoUML;
import com.uml.logica.componentes.secuencia.Grupo;
import com.uml.logica.componentes.secuencia.api.IIndagacion;
import com.torrator.MarcoDeTrabajoTORRATOR;

import fGrafico.IModificadorDeTexto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class If implements IIndagacion, Serializable {
	
	static final long serialVersionUID = 1705197201;
	
	public LineaDeTexto firma;
	String palabraClave = "if";
	/**
	 * Changing this does not update the signature by itself; firmar has to be called again.
	 */
	public String proposicion = "true";
	List<Nodo> nodosIf = new ArrayList<Nodo>();
	// Two slots: the second (else) stays empty, but Indagacion reads both
	ModificadorConImagenYColor[] modificador = {new ModificadorConImagenYColor("AIA_GaleriaGrafica_TORRATOR/sentencias/if.png", MarcoDeTrabajoTORRATOR.albumDeTORRATOR, false, MarcoDeTrabajoUML.portaColoreador), null};
	
	public If() {
		// The signature must exist before firmar runs, because firmar writes into it. It starts
		// empty and gets its text on the next line.
		firma = new LineaDeTexto("", null, (byte) 6, modificador[0]);
		firmar();
		Nodo nodoIf = new Nodo(getNombre(), getMultiIcono());
		nodosIf.add(nodoIf);
	}
	public LineaDeTexto getFirma() {		return firma;	}
	/**
	 * With the defaults, the text is "if" + "(" + "true" + ")" = "if(true)".
	 */
	public void       firmar() {		firma.setTexto(palabraClave + "(" + proposicion + ")");	}
	/**
	 * Only element 0 is used, so the array must have at least one group.
	 */
	public void       adicionarGrafo(Grupo[] cuerpos) {	nodosIf.get(0).adicionarComponentesAGrafo(cuerpos[0]);		}
	public List<Nodo> getNodos() {		return nodosIf;	}
	public IModificadorDeTexto[]	getModificador() {		return modificador;	}
	/**
	 * Returns a new MultiIcono on every call, with the same image as the first modifier.
	 */
	public MultiIcono getMultiIcono() {	return new MultiIcono(new String[]{"AIA_GaleriaGrafica_TORRATOR/sentencias/if.png"}, MarcoDeTrabajoTORRATOR.albumDeTORRATOR);}
	public String     getNombre() {return "If";	}
}
