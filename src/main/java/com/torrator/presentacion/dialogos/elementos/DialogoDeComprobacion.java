/*
 * Edits a try-catch statement and can switch it between a Try-Catch and a Try-Catch-Finally check.
 * Two check objects are kept as fields, each starting as a default from its factory. The one
 * matching the statement's current check is replaced by that check, while the other keeps its
 * defaults until chosen. The Finally checkbox redraws the form with the chosen variant's exception
 * type and instance. When the dialog is accepted, the combo values go into the chosen variant. If
 * that variant differs from the statement's current kind, the statement is converted and the
 * node's icon and type name follow.
 */
package com.torrator.presentacion.dialogos.elementos;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.presentacion.dialogos.Dialogo;
import com.librerias.UI;
import com.uml.MarcoDeTrabajoUML;
import com.uml.logica.componentes.secuencia.AEstructura;
import com.uml.logica.componentes.secuencia.api.IComprobable;
import com.uml.logica.componentes.secuencia.api.IComprobacion;
import com.uml.logica.componentes.secuencia.dialogos.DialogoDeSentencia;
import com.torrator.MarcoDeTrabajoTORRATOR;
import com.torrator.logica.core.sentencias.comprobacion.TryCatch;
import com.torrator.logica.core.sentencias.comprobacion.TryCatchFinally;
import com.torrator.logica.core.sentencias.comprobacion.fabricas.FabricaDeTryCatch;
import com.torrator.logica.core.sentencias.comprobacion.fabricas.FabricaDeTryCatchFinally;

import fGrafico.IPizarra;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.forms.widgets.Form;

public class DialogoDeComprobacion extends DialogoDeSentencia
{
    /**
     * Default Try-Catch from its factory. If the statement already holds a Try-Catch-Finally this
     * default is kept, so unticking Finally shows these factory values.
     */
    TryCatch TryCatch = (TryCatch) new FabricaDeTryCatch().getComprobacion();
    /**
     * Default Try-Catch-Finally, used whenever the statement holds a Try-Catch and the user ticks
     * Finally.
     */
    TryCatchFinally TryCatchFinally = (TryCatchFinally) new FabricaDeTryCatchFinally().getComprobacion();
    
    Form FEstructura;
    Composite CEstructura;
    
    /**
     * Created once, by the first crearExcepcion call; later displays only change their text.
     */
    Combo CTipo, CInstancia;
    Button BFinally;

    public DialogoDeComprobacion(Shell p_dialogo, IPizarra p_pizarra, Nodo p_nodo)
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
        llenarItem(r_hojaDeDibujo, getEtiqueta("Dibujo"), MarcoDeTrabajoUML.albumDeUML.getImagen("AIA_GaleriaGrafica_UML/tabs/dibujo.png"));
    }

    @Override
    protected void llenarDialogoGeneral(Composite p_composite)
    {
        this.mostrarComprobacion(p_composite);
        ponerEtiquetaDeMensaje(p_composite);
    }

    /**
     * Crear las secciones para mostrar las comprobacion
     * @param p_tab A la cual se desea añadir la informacion
     */
    private void mostrarComprobacion(Composite p_tab)
    {
        Composite r_colComprobacion = UI.ui.crearSeccion(p_tab, getEtiqueta("Comprobacion"), 1, true)[1];
        
        crearForma(r_colComprobacion);
        
        cargarTipoDeComprobacion();
    }

    private void cargarTipoDeComprobacion()
    {
        // The statement must implement IComprobable, or this cast throws.
        IComprobacion comprobacion = ((IComprobable)sentencia).getComprobacion();
        
        // The else branch takes every check that is not a TryCatch and casts it to
        // TryCatchFinally, so any other kind of check makes the cast throw.
        if(comprobacion instanceof TryCatch)
        {
            TryCatch = (TryCatch) comprobacion;
            
            desplegarTryCatch();
        }
        else
        {
            TryCatchFinally = (TryCatchFinally)comprobacion;
            
            desplegarTryCatchFinally();
        }
    }

    private String[] getTiposDeExcepcion()
    {
        // Fixed choices for the type combo; the user can still type a type not in this list.
        return new String[]{"Exception", "FileException"};
    }

    private void crearExcepcion(String p_tipo, String p_instancia)
    {
        Group GCaptura = UI.ui.crearAgrupacion(CEstructura, SWT.FLAT, new GridData(GridData.FILL_HORIZONTAL), MarcoDeTrabajoTORRATOR.etiquetas.getString("Captura"), 1, false);
        
        CTipo = UI.ui.crearCombo(GCaptura, SWT.FLAT | SWT.MULTI | Dialogo.OPCION);
        CTipo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        CTipo.setItems(getTiposDeExcepcion());
        // Set after setItems, so a type missing from the list is still shown.
        CTipo.setText(p_tipo);
        
        CInstancia = UI.ui.crearCombo(GCaptura, SWT.FLAT | SWT.MULTI | Dialogo.OPCION);
        CInstancia.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        // The instance combo has no items and only holds the instance name as text.
        CInstancia.setText(p_instancia);
    }
    
    private void desplegarTryCatch()
    {
        FEstructura.setText("Try-Catch");
        
        armarBody();
        
        // A null CTipo means the first display, so the combos and Finally checkbox are created
        // once. Toggling later only refills the text, which prevents duplicate widgets.
        if(CTipo == null)
        {
            crearExcepcion(TryCatch.tipo, TryCatch.instancia);
            // The checkbox starts unticked because the variant shown is the one without finally.
            crearFinally(false);
        }
        else
            cargarExcepcion(TryCatch.tipo, TryCatch.instancia);
        
        CEstructura.layout();
    }
    
    private void desplegarTryCatchFinally()
    {
        FEstructura.setText("Try-Catch-Finally");
        
        armarBody();
        
        if(CTipo == null)
        {
            crearExcepcion(TryCatchFinally.tipo, TryCatchFinally.instancia);
            // Starts ticked, matching the Try-Catch-Finally shown.
            crearFinally(true);
        }
        else
            cargarExcepcion(TryCatchFinally.tipo, TryCatchFinally.instancia);
        
        // Re-lays out the body after widgets may have been added.
        CEstructura.layout();
    }

    private void cargarExcepcion(String p_tipo, String p_instancia)
    {
        CTipo.setText(p_tipo);
        CInstancia.setText(p_instancia);
    }
    
    /**
     * Runs on each checkbox change. For example, ticking Finally on a Try-Catch statement shows
     * the factory default tipo and instancia of TryCatchFinally. Text typed before toggling is not
     * stored in the previous variant; it is replaced.
     */
    private void cambiar()
    {
        if(BFinally.getSelection())
            desplegarTryCatchFinally();
        else
            desplegarTryCatch();
    }

    private void crearFinally(boolean p_hayFinally)
    {
        BFinally = UI.ui.crearBoton(CEstructura, "Finally", SWT.FLAT | SWT.CHECK);
        
        // The listener is registered before setSelection. SWT does not send a Selection event for
        // programmatic setSelection, so the initial state does not call cambiar.
        BFinally.addListener(SWT.Selection, e -> cambiar());
        
        BFinally.setSelection(p_hayFinally);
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
        IComprobacion comprobacion = ((IComprobable)sentencia).getComprobacion();
        
        // The checkbox state, not the statement's current kind, decides which variant receives the
        // values.
        if(BFinally.getSelection())
            extraerTryCatchFinally(comprobacion);
        else
            extraerTryCatch(comprobacion);        
        
        // Drawing data is copied after the check is updated or converted, then the statement is
        // marked created and its code regenerated last.
        extraerDatosDeDibujo(sentencia);
        
        sentencia.setCreado(true);
        sentencia.actualizarCodigo();
    }

    private void extraerTryCatch(IComprobacion p_comprobacion)
    {
        TryCatch.tipo = CTipo.getText();
        TryCatch.instancia = CInstancia.getText();
        
        TryCatch.firmar();
        
        // Conversion happens only when the kind changes. For example, a Try-Catch-Finally
        // statement with Finally unticked becomes a Try-Catch here.
        if(!(p_comprobacion instanceof TryCatch))
        {
            ((IComprobable) sentencia).convertirAComprobacion(TryCatch);
            
            // The icon and type name follow the new kind, so the diagram node matches its
            // statement.
            nodo.setIconos(TryCatch.getMultiIcono());
            nodo.setNombreDeTipo(TryCatch.getNombre());
        }
    }

    private void extraerTryCatchFinally(IComprobacion p_comprobacion)
    {
        TryCatchFinally.tipo = CTipo.getText();
        TryCatchFinally.instancia = CInstancia.getText();
        
        TryCatchFinally.firmar();
        
        // After converting, body 0's container adder is copied onto body 2 of the statement.
        if(!(p_comprobacion instanceof TryCatchFinally))
        {
            ((IComprobable) sentencia).convertirAComprobacion(TryCatchFinally);
            
            ((AEstructura)sentencia).cuerpos[2].setAdicionadorContenedor(((AEstructura)sentencia).cuerpos[0].getAdicionadorContenedor());
            
            // The node takes the Try-Catch-Finally icon and name so it shows the new kind.
            nodo.setIconos(TryCatchFinally.getMultiIcono());
            nodo.setNombreDeTipo(TryCatchFinally.getNombre());
        }
    }
    
    @Override
    protected String getMensajeDelTipo()
    {
        return getEtiqueta("Introduzca_nombre_de_la_comprobacion");
    }
}
