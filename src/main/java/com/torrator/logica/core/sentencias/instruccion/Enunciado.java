/*
 * Holds free-form statement text and shows it unchanged on a drawable text line, with no
 * delimiters added. Unlike the other instruction kinds, it also exposes its value through getValor
 * and setValor.
 */
package com.torrator.logica.core.sentencias.instruccion;

import com.fGrafico.logica.componentes.MultiIcono;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.uml.logica.componentes.secuencia.api.IEnunciado;
import com.uml.logica.componentes.secuencia.api.IInstruccion;
import com.torrator.MarcoDeTrabajoTORRATOR;

import fGrafico.IModificadorDeTexto;

import java.io.Serializable;

public class Enunciado
    implements IInstruccion, IEnunciado, Serializable
{
    static final long serialVersionUID= 1705197201;
    public String valor= "enunciado...";
    LineaDeTexto firma;


    public Enunciado(IModificadorDeTexto modificador)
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
        // The value is copied to the line as is, so this text is exactly what
        // Instruccion.generarCodigo emits before it appends the semicolon.
        firma.setTexto(valor);
    }

    public MultiIcono getMultiIcono()
    {
        return new MultiIcono( new String[]{"AIA_GaleriaGrafica_TORRATOR/sentencias/enunciado16.png"}, MarcoDeTrabajoTORRATOR.albumDeTORRATOR);
    }

    public String getNombre()
    {
        return "Enunciado";
    }

    public String getValor()
    {
        return valor;
    }

    /**
     * This only stores the new text; the displayed line keeps the old text until firmar runs.
     */
    public void setValor(String valor)
    {
        this.valor = valor;
    }
}
