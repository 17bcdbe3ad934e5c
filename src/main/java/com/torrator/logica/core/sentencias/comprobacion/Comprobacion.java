/*
 * Models a try/catch statement, with an optional finally, as a structure of body groups in a
 * sequence diagram. The constructor always builds three groups. gruposTryCatch shares the first
 * two of them, and convertirAComprobacion then points cuerpos at the two-group or three-group
 * array, depending on the IComprobacion it receives. It also adopts that object's catch signature
 * and lets it attach its graph nodes. Numbering and code generation walk whichever array cuerpos
 * holds, and tieneFinally answers by checking which array that is.
 */
package com.torrator.logica.core.sentencias.comprobacion;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.uml_e.IAdicionadorDeSentencia;
import com.uml.logica.componentes.secuencia.AEstructura;
import com.uml.logica.componentes.secuencia.ASentencia;
import com.uml.logica.componentes.secuencia.Grupo;
import com.uml.logica.componentes.secuencia.api.IComprobable;
import com.uml.logica.componentes.secuencia.api.IComprobacion;
import com.uml.logica.componentes.secuencia.api.IReglaDeAdicion;
import com.uml.logica.componentes.secuencia.marca.Inicial;
import com.uml.logica.componentes.secuencia.reglas.ReglaParaTodos;
import com.torrator.presentacion.dialogos.elementos.DialogoDeComprobacion;

import fGrafico.IIcono;
import fGrafico.IPizarra;

import org.eclipse.swt.widgets.Shell;

public class Comprobacion extends AEstructura implements IComprobable, IAdicionadorDeSentencia
{
	static final long serialVersionUID = 1705197205L;
	
	/**
	 * Returns the catch group's text modifier cast to an icon, or null when that group has no
	 * signature; the cast fails if the modifier is not an IIcono.
	 */
	public IIcono getIIcono()
	{
		if(cuerpos[1].firma != null)
			return (IIcono) cuerpos[1].firma.getModificadorDeTexto();
		else
			return null;
	}
	/** Define si es finally se ejecutara siempre que se ejecute el try,o si solo si sucede una excepcion en el mismo**/
	IComprobacion comprobacion;/**Unicamente inicializado cuando se creo, o cuando se lo relleno dandole una comprobacion**/
	/**
	 * Holds the try, catch and finally groups; its first two elements are the same objects as in
	 * gruposTryCatch, so switching arrays keeps the try and catch contents.
	 */
	Grupo[] gruposTryCatchFinally;
	Grupo[] gruposTryCatch;
	
	
	@Override
	public IComprobacion getComprobacion() {return comprobacion;}
	public Comprobacion(int x,int y, int ancho, int alto,IComprobacion comprobacion) 
	{
		super(x, y, ancho, alto);
		gruposTryCatch = new Grupo[2];
		IReglaDeAdicion regla = new ReglaParaTodos();
		// The nested assignments fill gruposTryCatch while this array is built; modifiers are read
		// by index 0, 1 and 2 from the IComprobacion, so it must supply three slots.
		gruposTryCatchFinally =cuerpos = new Grupo[] {gruposTryCatch[0] = new Grupo(x, y, ancho, alto,comprobacion.getModificador()[0],regla,this),
				gruposTryCatch[1] = new Grupo(x, y, ancho, alto,comprobacion.getModificador()[1],regla,this),
				new Grupo(x, y, ancho, alto,comprobacion.getModificador()[2],regla,this)};
		gruposTryCatchFinally[0].firma.setTexto("try");
		gruposTryCatchFinally[2].firma.setTexto("finally");
		convertirAComprobacion(comprobacion);
	}
	@Override
	public void convertirAComprobacion(IComprobacion comprobacion)
	{
		 this.comprobacion = comprobacion;
		 // The array is picked by identity, which tieneFinally relies on rather than asking the
		 // IComprobacion again.
		 cuerpos = comprobacion.tieneFinally()? gruposTryCatchFinally : gruposTryCatch;
		 // The catch group shows the IComprobacion's own signature object, so text set later
		 // through its firmar appears here.
		 cuerpos[1].firma = comprobacion.getFirma();
		 marcaDeDepuracion = inicial = new Inicial(this);
		 if(inicial != null)
		 {
			 setEscogidoParaDepuracion(escogidoParaDepuracion);
		 }
		 // cuerpos must already be chosen, because the IComprobacion indexes this array to attach
		 // one node per group.
		 comprobacion.adicionarGrafo(cuerpos);
		 nodos = comprobacion.getNodos();	 
	}
	public void presentarDialogo(IPizarra pizarra, Object nodo, int opciones) 
	{
		// nodo must be a Nodo whose graph is an ASentencia, or the casts throw; the dialog opens
		// only once the statement has been added.
		if(((ASentencia)((Nodo)nodo).getGrafo()).seAdiciono())
		{
			DialogoDeComprobacion dialogo = new DialogoDeComprobacion(new Shell(), pizarra,(Nodo)nodo);
			dialogo.mostrar();	
		}
	}
	public boolean tieneFinally()
	{
		if(cuerpos == gruposTryCatchFinally)
			return true;
		return false;
	}
	@Override
	public int enumerar(int numeroInicial) 
	{
		if(tieneFinally())
		{
			int baseDeEnumeracionDelCuerpo = numeroInicial;
			// Each group is numbered from 1, and try and catch share the base while finally gets
			// base+1; numeroInicial rises once per group with messages, at most twice. With 5 and
			// messages in all three groups, the sequences are 5, 5, 6 and 7 is returned.
			int numeroDeCuerposSecuenciales = 2,cuentaMensajes = 0;
			for (Grupo cuerpo_i : cuerpos) 
			{
				cuerpo_i.enumerar(1, cuerpo_i);
				if(cuerpo_i == cuerpos[2])
				{
					baseDeEnumeracionDelCuerpo++;
				}
				cuerpo_i.setSecuencia(baseDeEnumeracionDelCuerpo);
				if(cuerpo_i.tieneAlgunMensaje())				
					if(cuentaMensajes++<numeroDeCuerposSecuenciales)
						numeroInicial++;
			}
			return numeroInicial;
		}
		else
			return super.enumerar(numeroInicial);
	}
	@Override
	public String generarCodigo(String tabulacion, int lineaDeUbicacion) 
	{
		String codigo =  super.generarCodigo(tabulacion, lineaDeUbicacion);
		// This is read after super has generated the code, offsetting the start line by the try
		// group's accumulated line count.
		this.lineaDeUbicacion=lineaDeUbicacion+cuerpos[0].acumuladoDeLineas ;
		System.out.println("linea->" + this.lineaDeUbicacion + " acumulado->" + acumuladoDeLineas + " " + codigo);
		return codigo;
	}
}
