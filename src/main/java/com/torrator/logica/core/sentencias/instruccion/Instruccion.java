/*
 * Diagram element that wraps one instruction, such as a comment, declaration or statement, and
 * draws it, takes part in debugging and emits code for it. It uses the instruction's own text line
 * as its signature rather than a copy, so when the instruction is edited and firmar runs, the new
 * text shows here. Calling convertirAInstruccion rebinds the element to another instruction and
 * replaces both the signature and the debug mark. Code generation appends the instruction text to
 * the running output and records its position and line count.
 */
package com.torrator.logica.core.sentencias.instruccion;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.uml.IInstruccion;
import com.uml.logica.componentes.secuencia.ASentencia;
import com.uml.logica.componentes.secuencia.IMarcaResidual;
import com.uml.logica.componentes.secuencia.api.IInstruccionable;
import com.uml.logica.componentes.secuencia.marca.Inicial;
import com.torrator.presentacion.dialogos.elementos.DialogoDeInstruccion;

import fGrafico.IPizarra;

import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Shell;

public class Instruccion
    extends ASentencia
    implements IInstruccionable
{
    static final long serialVersionUID = 1705197205;
    /**
     * Set together with firma in both the constructor and convertirAInstruccion, so the two stay
     * paired.
     */
    IInstruccion instruccion;


    public Instruccion(int posicionX, int posicionY, int ancho, int alto, IInstruccion instruccion)
    {
        super(posicionX, posicionY, ancho, alto);
        this.redimensionador= null;
        this.instruccion= instruccion;
        firma= instruccion.getFirma();

        // One Inicial object serves as both the initial mark and the current debug mark.
        this.marcaDeDepuracion= this.inicial= new Inicial( this);
        // Height is forced to 16 whatever alto was passed; the 36 the factory passes is overridden
        // here.
        this.alto=16;
    }
    
    
    public boolean esDepurable()
    {
        // Comments produce no executable code, so they are left out of debugging.
        return !(instruccion instanceof Comentario);
    }


    public void dibujar(GC pintor, IPizarra patioDeTrabajo, boolean parteDeGrupo, Object elementoMenu)
    {
        if( isVisible())
        {
            int y= posicionY;
            // Size is clamped so the element never draws smaller than 16 by 8.
            alto= alto<16? 16: alto;
            ancho= ancho<8? 8: ancho;
            
            // Marks that implement IMarcaResidual are updated on every repaint, before the text is
            // drawn.
            if( marcaDeDepuracion instanceof IMarcaResidual)
                ((IMarcaResidual) marcaDeDepuracion).residuar();
            
            // Text begins 16 units right of the element's origin.
            firma.setPosicionX(posicionX+16);
            firma.setPosicionY(y);
            firma.dibujar(pintor, patioDeTrabajo, parteDeGrupo, elementoMenu);

            // Selection takes precedence over hover, so at most one of the two highlights is
            // drawn.
            if( isEscogido())
            {
                presentarEscogencia(posicionX, y, ancho, alto, pintor);
            }
            else if( isSobrepasado())
            {
                presentarSobrepaso(posicionX, y, ancho, alto, pintor, 1);
            }
        }
    }


    public void convertirAInstruccion(IInstruccion instruccion)
    {
        this.instruccion= instruccion;
        firma= instruccion.getFirma();
        // A fresh mark replaces the old one, and the stored escogidoParaDepuracion flag is applied
        // again so the new mark keeps the earlier choice.
        this.marcaDeDepuracion= this.inicial= new Inicial( this);
        if( inicial!=null)
        {
            setEscogidoParaDepuracion(escogidoParaDepuracion);
        }
    }

    public IInstruccion getInstruccion()
    {
        return instruccion;
    }

    public void presentarDialogo( IPizarra pizarra, Object nodo, int opciones)
    {
        // The dialog opens only when the node's owning graph reports seAdiciono; nodo must be a
        // Nodo whose graph is an ASentencia, or a ClassCastException follows.
        if( ((ASentencia) ((Nodo) nodo).getGrafo()).seAdiciono())
        {
            DialogoDeInstruccion dialogo= new DialogoDeInstruccion( new Shell(), pizarra, (Nodo)nodo);
            dialogo.mostrar();
        }
    }

    /**
     * The name is the current text, so it changes whenever the instruction is edited.
     */
    public String getNombre()
    {
        return firma.getTexto();
    }
    
    
    /**
     * Appends this instruction's text to codigo and returns the whole string. Only comments get no
     * semicolon: with codigo "a;" and text "x = 1" the result is "a;x = 1;".
     */
    public String generarCodigo( String codigo, int lineaDeUbicacion)
    {
        this.lineaDeUbicacion= lineaDeUbicacion;
        acumuladoDeLineas= 0;
        codigo+= instruccion.getFirma().getTexto()+( (instruccion instanceof Comentario)?"":";");

        // The count is taken over the entire returned string, including text from earlier
        // instructions, and not only this instruction's part.
        acumuladoDeLineas= contarLineasOcupadasPorLaCadena( codigo, 0);
        System.out.println("linea->"+lineaDeUbicacion+" acumulado->"+acumuladoDeLineas+" "+codigo);
        return codigo;
    }
}
