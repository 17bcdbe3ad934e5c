/*
 * Wraps an IIndagacion as a sequence structure with body groups. The constructor always builds two
 * Grupo objects and also keeps the first in a one-slot array. convertirAIndagacion then chooses
 * the one-group or two-group set according to tieneElse, gives the first group the statement's
 * signature and hangs the groups under the statement's nodes. presentarDialogo opens a
 * DialogoDeIndagacion only for nodes whose sentence reports seAdiciono.
 */
package com.torrator.logica.core.sentencias.indagacion;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.uml_e.IAdicionadorDeSentencia;
import com.uml.logica.componentes.secuencia.AEstructura;
import com.uml.logica.componentes.secuencia.ASentencia;
import com.uml.logica.componentes.secuencia.Grupo;
import com.uml.logica.componentes.secuencia.api.IIndagable;
import com.uml.logica.componentes.secuencia.api.IIndagacion;
import com.uml.logica.componentes.secuencia.api.IReglaDeAdicion;
import com.uml.logica.componentes.secuencia.marca.Inicial;
import com.uml.logica.componentes.secuencia.reglas.ReglaParaTodos;
import com.torrator.presentacion.dialogos.elementos.DialogoDeIndagacion;

import fGrafico.IIcono;
import fGrafico.IPizarra;

import org.eclipse.swt.widgets.Shell;

public class Indagacion extends AEstructura implements IAdicionadorDeSentencia, IIndagable {
	
	static final long serialVersionUID = 1705197205;
	
	IIndagacion  indagacion;   
	/**
	 * Its only element is the same object as gruposIfelse[0], so switching between the two arrays
	 * keeps the same if group.
	 */
	Grupo[]      gruposIf    = new Grupo[1];
	Grupo[]      gruposIfelse;
	
	public Indagacion(int xInicial, int yInicial, int ancho, int alto, IIndagacion indagacion) {
		super(xInicial, yInicial, ancho, alto);
		IReglaDeAdicion regla = new ReglaParaTodos();
		// Both groups share one ReglaParaTodos instance. The else group is built even for a plain
		// if, so getModificador must return at least two entries.
		gruposIfelse = cuerpos = new Grupo[]{gruposIf[0] = new Grupo(xInicial, yInicial, ancho, alto, indagacion.getModificador()[0], regla, this),
				                             new Grupo(xInicial, yInicial, ancho, alto, indagacion.getModificador()[1], regla, this)							};
		gruposIfelse[1].firma.setTexto("else");
		convertirAIndagacion(indagacion);
	}
	public IIndagacion       getIndagacion() { return indagacion; }
	/**
	 * The first group's signature is replaced by the statement's own firma, so later calls to
	 * firmar on the statement show up in the group. A new Inicial mark is made on each call and
	 * also stored as the debug mark.
	 */
	public void              convertirAIndagacion(IIndagacion indagacion) {
		this.indagacion = indagacion;  
		cuerpos = indagacion.tieneElse()? gruposIfelse : gruposIf;
		cuerpos[0].firma = indagacion.getFirma();
		marcaDeDepuracion = inicial = new Inicial(this);
		if(inicial != null) setEscogidoParaDepuracion(escogidoParaDepuracion);
		indagacion.adicionarGrafo(cuerpos);
		nodos = indagacion.getNodos();
	}
	/**
	 * Returns null when the first group has no signature. Otherwise its text modifier is cast to
	 * IIcono, so that modifier must implement IIcono.
	 */
	public IIcono               getIIcono() {return cuerpos[0].firma != null ? (IIcono)cuerpos[0].firma.getModificadorDeTexto() : null;}
	public void             	presentarDialogo(IPizarra pizarra, Object articulo, int propiedad){
		// articulo must be a Nodo whose graph is an ASentencia. Until seAdiciono is true, nothing
		// opens.
		if(((ASentencia)((Nodo)articulo).getGrafo()).seAdiciono()) {
			DialogoDeIndagacion dialogo = new DialogoDeIndagacion(new Shell(), pizarra, (Nodo)articulo);
			dialogo.mostrar();
		}	
	}
}
