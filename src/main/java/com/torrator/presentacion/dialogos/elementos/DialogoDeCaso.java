/*
 * Edits one "Case" statement through a dialog with two tabs: General and the drawing tab provided
 * by the base dialog. cargarHojasDelDialogo builds both tabs. mostrarCaso then creates a form
 * whose body holds a combo for the case constant and a Break checkbox, filled from the statement.
 * extraerInformacion copies those widgets back into the statement, signs it, stores the drawing
 * data and regenerates the statement's code. The caso field and the base sentencia are the same
 * object, so the widgets must exist before extraction reads them.
 */
package com.torrator.presentacion.dialogos.elementos;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.presentacion.dialogos.Dialogo;
import com.librerias.UI;
import com.uml.MarcoDeTrabajoUML;
import com.uml.logica.componentes.secuencia.dialogos.DialogoDeSentencia;
import com.torrator.MarcoDeTrabajoTORRATOR;
import com.torrator.logica.core.sentencias.seleccion.Caso;

import fGrafico.IPizarra;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.forms.widgets.Form;

public class DialogoDeCaso extends DialogoDeSentencia
{
    Form FEstructura;
    Composite CEstructura;
    
    Combo CConstante;
    Button BBreak;
    
    /**
     * Cast of the base statement, so constante and conBreak can be read and written directly. The
     * cast throws if the node's statement is not a Caso.
     */
    Caso caso = (Caso) sentencia;

    public DialogoDeCaso(Shell p_dialogo, IPizarra p_pizarra, Nodo p_nodo)
    {
        super(p_dialogo, p_nodo, p_pizarra);
    }

    @Override
    protected void cargarHojasDelDialogo()
    {
        Composite r_hojaGeneral = UI.ui.crearComposite(hojasDelDialgo, SWT.NONE);
        llenarDialogoGeneral(r_hojaGeneral);
        // The tab item is added after its contents are filled, using the "General" label and tab
        // icon.
        llenarItem(r_hojaGeneral, getEtiqueta("General"), MarcoDeTrabajoUML.albumDeUML.getImagen("AIA_GaleriaGrafica_GUI/tabs/general.png"));

        Composite r_hojaDeDibujo = UI.ui.crearComposite(hojasDelDialgo, SWT.NONE);
        llenarDialogoDeDibujo(r_hojaDeDibujo, sentencia);
        // Same pattern as the General tab, with the drawing fields filled from the statement.
        llenarItem(r_hojaDeDibujo, getEtiqueta("Dibujo"), MarcoDeTrabajoUML.albumDeUML.getImagen("AIA_GaleriaGrafica_UML/tabs/dibujo.png"));
    }

    @Override
    protected void llenarDialogoGeneral(Composite p_composite)
    {
        this.mostrarCaso(p_composite);
        ponerEtiquetaDeMensaje(p_composite);
    }

    /**
     * Crear la seccion que muestra los datos del caso
     * @param p_tab A la cual se desea añadir la informacion
     */
    private void mostrarCaso(Composite p_tab)
    {
        Composite r_colCaso = UI.ui.crearSeccion(p_tab, getEtiqueta("Caso"), 1, true)[1];
        
        crearForma(r_colCaso);
        
        // Must run after crearForma, which sets FEstructura that desplegarCaso titles and fills.
        desplegarCaso();
    }
    
    private void desplegarCaso()
    {
        FEstructura.setText(MarcoDeTrabajoTORRATOR.etiquetas.getString("Caso"));
        
        // The body was already set up in crearForma. This re-fetches the same body and resets its
        // layout before widgets are added.
        armarBody();
        
        cargarConstante(caso.constante);
        
        // Lays out the body again after the combo and checkbox have been added to it.
        CEstructura.layout();
    }
    
    private void cargarConstante(String p_constante)
    {
        // Items start with the statement's current constant followed by 0 to 5, so the current
        // value is always selectable. For example, constant "X" yields X, 0, 1, 2, 3, 4, 5, and
        // constant "3" makes "3" appear twice.
        CConstante = UI.ui.crearComboAgrupado(CEstructura, SWT.FLAT, new GridData(GridData.FILL_HORIZONTAL), MarcoDeTrabajoTORRATOR.etiquetas.getString("Constante"), SWT.FLAT | SWT.MULTI | Dialogo.OPCION, new String[]{p_constante, "0", "1", "2", "3", "4", "5"});
        
        CConstante.setText(p_constante);
        
        BBreak = UI.ui.crearBoton(CEstructura, "Break", SWT.FLAT | SWT.CHECK);
        
        // Checkbox starts from the statement's current break flag.
        BBreak.setSelection(caso.conBreak);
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
        extraerCaso();
        
        extraerDatosDeDibujo(sentencia);
        
        sentencia.setCreado(true);
        // Code is regenerated last, after the case values, the drawing data and the created flag
        // are all set.
        sentencia.actualizarCodigo();
    }

    private void extraerCaso()
    {
        // Combo text is taken as typed, so the constant may be any text, including empty.
        caso.constante = CConstante.getText();
        caso.conBreak = BBreak.getSelection();
        
        // Called after both fields change, so it sees the new constant and break flag.
        caso.firmar();
    }

    @Override
    protected String getMensajeDelTipo()
    {
        return getEtiqueta("Introduzca_nombre_del_caso");
    }
}
