/*
 * Models a variable declaration as four editable strings and renders them into one text line:
 * type, name, dimension, an equals sign and the value. Code that edits the public fields or calls
 * setTipoNombreDimension must call firmar afterwards, since the line is refreshed only there.
 */
package com.torrator.logica.core.sentencias.instruccion;

import com.fGrafico.logica.componentes.MultiIcono;
import com.fGrafico.logica.corazon.grafo.texto.LineaDeTexto;
import com.uml.logica.componentes.secuencia.api.IDeclaracion;
import com.uml.logica.componentes.secuencia.api.IInstruccion;
import com.torrator.MarcoDeTrabajoTORRATOR;

import fGrafico.IModificadorDeTexto;

import java.io.Serializable;

public class Declaracion
    implements IInstruccion, IDeclaracion, Serializable
{
    static final long serialVersionUID= 1705197201;
    public String tipo= "boolean";
    public String nombre= "x";
    public String dimension= "";
    public String valor= "true";

    LineaDeTexto firma;

    public Declaracion(IModificadorDeTexto modificador)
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
        // Parts are joined with single spaces even when one is empty, so the defaults give
        // "boolean x  = true", with two spaces where the empty dimension sits.
        firma.setTexto(tipo+" "+nombre+" "+dimension+" = "+valor);
    }

    public MultiIcono getMultiIcono()
    {
        return new MultiIcono(new String[]{"AIA_GaleriaGrafica_TORRATOR/sentencias/declaracion16.png"}, MarcoDeTrabajoTORRATOR.albumDeTORRATOR);
    }

    public String getNombre()
    {
        return "Declaracion";
    }
    
    
    /**
     * Same prefix as firmar, but it stops at the equals sign with no space and no value: the
     * defaults give "boolean x =".
     */
    public String getFirmaEsperandoElValor()
    {
        return tipo+" "+nombre+" "+dimension+"=";
    }

    public String[] getTipoNombreDimension()
    {
        return new String[]{tipo, nombre, dimension};
    }

    /**
     * Needs at least three elements in type, name and dimension order, or it throws
     * ArrayIndexOutOfBoundsException; it does not refresh the line.
     */
    public void setTipoNombreDimension(String... tnd)
    {
        tipo= tnd[0];
        nombre= tnd[1];
        dimension= tnd[2];
    }
}
