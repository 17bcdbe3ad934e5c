/*
 * Holds the text of a source comment and keeps a drawable text line that shows it wrapped in
 * comment delimiters. The constructor creates the line empty and fills it at once; after valor
 * changes, firmar must run again or the line keeps the old text.
 */
package com.torrator.logica.core.sentencias.instruccion;

import com.fGrafico.logica.componentes.MultiIcono;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.uml.logica.componentes.secuencia.api.IInstruccion;
import com.torrator.MarcoDeTrabajoTORRATOR;

import fGrafico.IModificadorDeTexto;

import java.io.Serializable;

public class Comentario
    implements IInstruccion, Serializable
{
    static final long serialVersionUID= 1705197201;
    public String valor= "comentario...";
    LineaDeTexto firma;


    public Comentario(IModificadorDeTexto modificador)
    {
        firma= new LineaDeTexto("", null, (byte) 6, modificador);
        firmar();
    }

    public LineaDeTexto getFirma()
    {
        return firma;
    }

    public void firmar()
    {
        firma.setTexto("/* "+valor+" */");
    }
    
    public MultiIcono getMultiIcono()
    {
        return new MultiIcono( new String[]{"AIA_GaleriaGrafica_TORRATOR/sentencias/comentario16.png"}, MarcoDeTrabajoTORRATOR.albumDeTORRATOR);
    }

    public String getNombre()
    {
        return "Comentario";
    }
    
}
