/*
 * Edits a "Default" statement. The General tab holds only a titled form with an empty body and the
 * message label, because no field of the default is edited. The drawing tab comes from the base
 * dialog. Accepting signs the default, copies the drawing data, marks the statement created and
 * regenerates its code, in that order.
 */
package com.torrator.presentacion.dialogos.elementos;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.librerias.UI;
import com.uml.MarcoDeTrabajoUML;
import com.uml.logica.componentes.secuencia.dialogos.DialogoDeSentencia;
import com.torrator.MarcoDeTrabajoTORRATOR;
import com.torrator.logica.core.sentencias.seleccion.Defecto;

import fGrafico.IPizarra;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.forms.widgets.Form;

public class DialogoDeDefecto extends DialogoDeSentencia
{
    Form FEstructura;
    Composite CEstructura;
    
    /**
     * Same object as the base sentencia, cast so firmar can be called on it. The cast throws if
     * the node's statement is not a Defecto.
     */
    Defecto defecto = (Defecto) sentencia;

    public DialogoDeDefecto(Shell p_dialogo, IPizarra p_pizarra, Nodo p_nodo)
    {
        super(p_dialogo, p_nodo, p_pizarra);
    }

    @Override
    protected void cargarHojasDelDialogo()
    {
        Composite r_hojaGeneral = UI.ui.crearComposite(hojasDelDialgo, SWT.NONE);
        llenarDialogoGeneral(r_hojaGeneral);
        llenarItem(r_hojaGeneral, getEtiqueta("General"), MarcoDeTrabajoUML.albumDeUML.getImagen("AIA_GaleriaGrafica_GUI/tabs/general.png"));

        Composite r_hojaDeDibujo = UI.ui.crearComposite(hojasDelDialgo, SWT.NONE);
        llenarDialogoDeDibujo(r_hojaDeDibujo, sentencia);
        // The drawing tab is filled from the statement before its tab item is added.
        llenarItem(r_hojaDeDibujo, getEtiqueta("Dibujo"), MarcoDeTrabajoUML.albumDeUML.getImagen("AIA_GaleriaGrafica_UML/tabs/dibujo.png"));
    }

    @Override
    protected void llenarDialogoGeneral(Composite p_composite)
    {
        this.mostrarDefecto(p_composite);
        ponerEtiquetaDeMensaje(p_composite);
    }

    /**
     * Crear la seccion que muestra el tipo de la sentencia
     * @param p_tab A la cual se desea añadir la informacion
     */
    private void mostrarDefecto(Composite p_tab)
    {
        // The section is labelled with the "Caso" key, while the form title set in
        // desplegarDefecto uses "Defecto".
        Composite r_colDefecto = UI.ui.crearSeccion(p_tab, getEtiqueta("Caso"), 1, true)[1];
        
        crearForma(r_colDefecto);
        
        // Depends on crearForma having set FEstructura.
        desplegarDefecto();
    }
    
    private void desplegarDefecto()
    {
        FEstructura.setText(MarcoDeTrabajoTORRATOR.etiquetas.getString("Defecto"));
        
        // Re-fetches the form body and resets its layout. Nothing is added afterwards, so the body
        // stays empty.
        armarBody();
        
        CEstructura.layout();
    }
    
    private void armarBody()
    {
        CEstructura = FEstructura.getBody();
        CEstructura.setLayoutData(new GridData(GridData.FILL_BOTH));
        CEstructura.setLayout(new GridLayout());
    }
    
    private void crearForma(Composite p_composite)
    {
        String r_titulo = MarcoDeTrabajoTORRATOR.etiquetas.getString("Pregunta");
        
        FEstructura = UI.ui.crearSubForma(p_composite, r_titulo);
        FEstructura.setLayoutData(new GridData(GridData.FILL_BOTH));
        
        armarBody();
    }

    @Override
    protected void extraerInformacion()
    {
        // The default's own step comes first, before drawing data, the created flag and code
        // regeneration.
        extraerDefecto();
        
        extraerDatosDeDibujo(sentencia);
        
        sentencia.setCreado(true);
        sentencia.actualizarCodigo();
    }

    private void extraerDefecto()
    {
        // The default has no editable values, so extracting it only signs it.
        defecto.firmar();
    }

    @Override
    protected String getMensajeDelTipo()
    {
        // Message key specific to the default statement, shown by the base dialog's message label.
        return getEtiqueta("Introduzca_nombre_del_defecto");
    }
}
