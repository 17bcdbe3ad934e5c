/*
 * A loop block with one body group whose header line, optional closing line and graph node come
 * from an ICiclo. The constructor builds that group with a ReglaParaTodos addition rule. It then
 * calls convertirACiclo, which copies the ICiclo's lines onto the group, makes a fresh debug start
 * mark and attaches the ICiclo's node to the group. getIIcono and generarCodigo read back the same
 * group and ICiclo, so convertirACiclo must run before them. When the loop has a closing line,
 * generated code ends with that line plus a semicolon.
 */
package com.torrator.logica.core.sentencias.iteracion;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.uml_e.IAdicionadorDeSentencia;
import com.uml.logica.componentes.secuencia.AEstructura;
import com.uml.logica.componentes.secuencia.ASentencia;
import com.uml.logica.componentes.secuencia.Grupo;
import com.uml.logica.componentes.secuencia.api.ICiclable;
import com.uml.logica.componentes.secuencia.api.ICiclo;
import com.uml.logica.componentes.secuencia.api.IReglaDeAdicion;
import com.uml.logica.componentes.secuencia.marca.Inicial;
import com.uml.logica.componentes.secuencia.reglas.ReglaParaTodos;
import com.torrator.presentacion.dialogos.elementos.DialogoDeCiclo;

import fGrafico.IIcono;
import fGrafico.IPizarra;

import org.eclipse.swt.widgets.Shell;

public class Ciclo extends AEstructura implements IAdicionadorDeSentencia, ICiclable
{
	static final long serialVersionUID = 1705197205;
	
	/**
	 * The loop kind currently shown. convertirACiclo replaces it, and getIIcono and generarCodigo
	 * ask it whether a closing line exists.
	 */
	ICiclo ciclo;
	
	/**
	 * Constructor del ciclo
	 * 
	 * @param x
	 * @param y
	 */
	public Ciclo(int x, int y, int ancho, int alto, ICiclo ciclo)
	{
		super(x, y, ancho, alto);
		//Grupo de ciclo
		IReglaDeAdicion regla = new ReglaParaTodos();
		// Exactly one body group is made. Every other method indexes cuerpos[0], so this array
		// must keep that element.
		cuerpos = new Grupo[1];
		cuerpos[0] = new Grupo(x, y, ancho, alto, ciclo.getModificador(), regla, this);
		// Runs after the group exists, because convertirACiclo writes the signature lines into
		// cuerpos[0].
		convertirACiclo(ciclo);
	}
	
	/**
	 * Switches this block to another loop kind by overwriting the group's header and closing
	 * lines. When the new kind has no closing line, firmaFinal is cleared to null so that
	 * getIIcono and generarCodigo never use a stale one.
	 */
	public void convertirACiclo(ICiclo ciclo)
	{
		this.ciclo =ciclo;
		cuerpos[0].firma = ciclo.getFirma();
		if (ciclo.tieneFirmaFinal())
		{
			cuerpos[0].firmaFinal = ciclo.getFirmaFinal();
			cuerpos[0].conFirmaFinal = true;
		}
		else
		{
			cuerpos[0].firmaFinal = null;
			cuerpos[0].conFirmaFinal = false;
		}
		// The new mark goes into both fields, and the current escogidoParaDepuracion flag is
		// applied again so the fresh mark reflects it.
		marcaDeDepuracion = inicial = new Inicial(this);
		if (inicial != null)
		{
			setEscogidoParaDepuracion(escogidoParaDepuracion);
		}
		ciclo.adicionarGrafo(cuerpos[0]);
		// Keeps the ICiclo's own list object rather than a copy, so later changes to that list are
		// seen here.
		nodos = ciclo.getNodos();
	}
	
	/**
	 * @see com.fGrafico.logica.corazon.figuras.Simbolo#getIIcono()
	 */
	public IIcono getIIcono()
	{
		// With a closing line, the icon is the closing line's text modifier cast to IIcono.
		// Otherwise it is the header's. The result is null when the chosen line is null.
		if (ciclo.tieneFirmaFinal())
		{
			if (cuerpos[0].firmaFinal != null)
			{
				return (IIcono) cuerpos[0].firmaFinal.getModificadorDeTexto();
			}
			return null;
		}
		else if (cuerpos[0].firma != null)
		{
			return (IIcono) cuerpos[0].firma.getModificadorDeTexto();
		}
		return null;
	}
	
	/**
	 * @see com.fGrafico.logica.corazon.figuras.Simbolo#presentarDialogo(com.fGrafico.logica.corazon.IPizarra,
	 *      java.lang.Object, int)
	 */
	public void presentarDialogo(IPizarra pizarra, Object nodo, int opciones)
	{
		// The dialog opens only for a node whose graph is an ASentencia that reports it was
		// already added. The casts assume nodo is a Nodo holding such a graph.
		if (((ASentencia) ((Nodo) nodo).getGrafo()).seAdiciono())
		{
			DialogoDeCiclo dialogo = new DialogoDeCiclo(new Shell(), pizarra, (Nodo) nodo);
			dialogo.mostrar();
		}
	}
	/**
	 * @return Returns the ciclo.
	 */
	public ICiclo getCiclo()
	{
		return ciclo;
	}

	/**
	 * @see com.uml.logica.componentes.secuencia.api.ISentencia#generarCodigo(java.lang.String, int)
	 */
	@Override
	public String generarCodigo(String tabulacion, int lineaDeUbicacion) {
		// The base text comes first. For a loop with a closing line, that line and a semicolon are
		// appended: a DoWhile whose proposicion is x>0 adds while(x>0);. The stored
		// lineaDeUbicacion then becomes the given line plus acumuladoDeLineas.
		String respuesta = super.generarCodigo(tabulacion, lineaDeUbicacion);
		if(ciclo.tieneFirmaFinal())
		{
			respuesta += cuerpos[0].firmaFinal.getTexto() + ";";
			this.lineaDeUbicacion = lineaDeUbicacion + acumuladoDeLineas;
			System.out.println("linea->"+this.lineaDeUbicacion+" acumulado->"+acumuladoDeLineas+" "+respuesta);
		}
		return respuesta;
	}

}
