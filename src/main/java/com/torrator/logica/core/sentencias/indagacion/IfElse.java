/*
 * Describes a two-branch if-else statement. The if signature is built from the keyword and the
 * proposition, and two Nodo objects, If and Else, stand for the branches. Because tieneElse
 * answers true, Indagacion passes it both groups. adicionarGrafo then hangs them under the two
 * nodes in order and gives the else group the else image.
 */
package com.torrator.logica.core.sentencias.indagacion;

import com.fGrafico.logica.componentes.MultiIcono;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.gui.logica.componentes.modificadoresDeTexto.ModificadorConImagenYColor;
import com.uml.MarcoDeTrabajoUML;
import com.uml.logica.componentes.secuencia.Grupo;
import com.uml.logica.componentes.secuencia.api.IIndagacion;

import fGrafico.IModificadorDeTexto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IfElse implements IIndagacion, Serializable {
	
	static final long serialVersionUID = 1705197201;
	
	public LineaDeTexto firma;
	String palabraClave = "if";
	public String proposicion = "true";
	List<Nodo> nodosIfElse = new ArrayList<Nodo>();
	/**
	 * Index 0 styles the if signature and index 1 the else signature. Indagacion builds its second
	 * group from index 1.
	 */
	ModificadorConImagenYColor[] modificador = {new ModificadorConImagenYColor("AIA_GaleriaGrafica_UML/sentencias/if.png", MarcoDeTrabajoUML.albumDeUML, false, MarcoDeTrabajoUML.portaColoreador),
			                                    new ModificadorConImagenYColor("AIA_GaleriaGrafica_UML/sentencias/else.png", MarcoDeTrabajoUML.albumDeUML, false, MarcoDeTrabajoUML.portaColoreador)};
	
	public IfElse() {
		// The signature must exist before firmar writes its text into it.
		firma = new LineaDeTexto("", null, (byte) 6, modificador[0]);
		firmar();
		Nodo nodoIf = new Nodo("If", new MultiIcono(new String[]{"AIA_GaleriaGrafica_UML/sentencias/if.png"}, MarcoDeTrabajoUML.albumDeUML));
		nodosIfElse.add(nodoIf);
		Nodo nodoElse = new Nodo("Else", new MultiIcono(new String[]{"AIA_GaleriaGrafica_UML/sentencias/else.png"}, MarcoDeTrabajoUML.albumDeUML));
		nodosIfElse.add(nodoElse);
	}
	public LineaDeTexto getFirma() {		return firma;	}
	public void       firmar() {		firma.setTexto(palabraClave + "(" + proposicion + ")");	}
	/**
	 * Needs an array of at least two groups. Index 0 goes under the If node and index 1 under the
	 * Else node.
	 */
	public void       adicionarGrafo(Grupo[] cuerpos) {	
		nodosIfElse.get(0).adicionarComponentesAGrafo(cuerpos[0]);
		nodosIfElse.get(1).adicionarComponentesAGrafo(cuerpos[1]);
		// Sets the else group's signature modifier to the else image, pairing it with the Else
		// node.
		cuerpos[1].firma.setModificadorDeTexto(modificador[1]);
	}
	public List<Nodo> getNodos() {		return nodosIfElse;	}
	public IModificadorDeTexto[]	getModificador() {		return modificador;	}
	/**
	 * The structure's own icon is ifElse.png, separate from the if and else icons on the branch
	 * nodes.
	 */
	public MultiIcono getMultiIcono() {	return new MultiIcono(new String[]{"AIA_GaleriaGrafica_UML/sentencias/ifElse.png"}, MarcoDeTrabajoUML.albumDeUML);}
	public String     getNombre() {return "If-Else";	}
	public boolean    tieneElse() {		return true;	}
}
