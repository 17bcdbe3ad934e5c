/*
 * Edits a selection statement held by a diagram node in a dialog with two tabs: General shows one
 * text field for the selection's variable, and Dibujo holds the inherited drawing settings.
 * Building runs cargarHojasDelDialogo, then llenarDialogoGeneral, mostrarSeleccion, crearForma and
 * desplegarSeleccion, which creates STVariable inside the form body. When the superclass calls
 * extraerInformacion, the text goes back into seleccion, the drawing data into sentencia, and the
 * statement's code is regenerated. seleccion and sentencia are the same object.
 */
package com.torrator.presentacion.dialogos.elementos;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.presentacion.dialogos.Dialogo;
import com.librerias.UI;
import com.uml.MarcoDeTrabajoUML;
import com.uml.logica.componentes.secuencia.dialogos.DialogoDeSentencia;
import com.torrator.MarcoDeTrabajoTORRATOR;
import com.torrator.logica.core.sentencias.seleccion.Seleccion;

import fGrafico.IPizarra;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.forms.widgets.Form;

public class DialogoDeSeleccion extends DialogoDeSentencia {

  Form FEstructura;
  Composite CEstructura;
  StyledText STVariable;
  Seleccion seleccion;

  /**
   * The superclass stores the node's statement in sentencia, and the cast keeps a typed view of
   * that same object. It throws ClassCastException if the node holds any other kind of statement.
   */
  public DialogoDeSeleccion(Shell shell, IPizarra pizarra, Nodo nodo) {
    super(shell, nodo, pizarra);
    this.seleccion = (Seleccion) sentencia;
  }

  /**
   * Adds General before Dibujo, so General is the first tab. Each page is filled before llenarItem
   * attaches it with its label and icon.
   */
  protected void cargarHojasDelDialogo() {
    Composite hojaGeneral = UI.ui.crearComposite(hojasDelDialgo, SWT.NONE);
    llenarDialogoGeneral(hojaGeneral);
    llenarItem(hojaGeneral, getEtiqueta("General"), MarcoDeTrabajoUML.albumDeUML.getImagen("AIA_GaleriaGrafica_GUI/tabs/general.png"));
        
    Composite hojaDeDibujo = UI.ui.crearComposite(hojasDelDialgo, SWT.NONE);
    llenarDialogoDeDibujo(hojaDeDibujo, sentencia);
    llenarItem(hojaDeDibujo, getEtiqueta("Dibujo"), MarcoDeTrabajoUML.albumDeUML.getImagen("AIA_GaleriaGrafica_UML/tabs/dibujo.png"));
  }

  @Override
  protected void llenarDialogoGeneral(Composite padre) {
    mostrarSeleccion(padre);
    ponerEtiquetaDeMensaje(padre);
  }

  private void mostrarSeleccion(Composite c) {
    // crearSeccion returns an array of composites, and index 1 is the one the form goes into.
    Composite CSeleccion = UI.ui.crearSeccion(c, getEtiqueta("Seleccion"), 1, true)[1];
    crearForma(CSeleccion);
    desplegarSeleccion();
  }

  protected StyledText getTextoEnfocado() {
    return escogerTexto(new StyledText[]{STVariable});
  }

  /**
   * STVariable is only assigned in cargarVariable, so that call must stay ahead of
   * getTextoEnfocado below. Otherwise the array passed to crearLosMarcosDeReferencia would hold
   * null.
   */
  private void desplegarSeleccion() {
    // Replaces the title that crearForma gave from the Pregunta label.
    FEstructura.setText("Switch");
    armarBody();
    cargarVariable(seleccion.variable);
    montarSimbolos(CEstructura);
    crearLosMarcosDeReferencia(CEstructura, new StyledText[]{getTextoEnfocado()});
    CEstructura.layout();
  }

  private void cargarVariable(String variable) {
    Group GProposicion = UI.ui.crearAgrupacionDeCampo(CEstructura, SWT.FLAT, new GridData(GridData.FILL_HORIZONTAL), MarcoDeTrabajoTORRATOR.etiquetas.getString("Variable"), 1, false);
    STVariable = new StyledText(GProposicion, SWT.FLAT | SWT.MULTI | Dialogo.OPCION);
    STVariable.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    // SWT's StyledText.setText rejects null, so seleccion.variable must be non-null when the
    // dialog opens.
    STVariable.setText(variable);
  }
  
  private void armarBody(){
    CEstructura = FEstructura.getBody();
    CEstructura.setLayoutData(new GridData(GridData.FILL_BOTH));
    CEstructura.setLayout(new GridLayout());
  }

  private void crearForma(Composite compo) {
    FEstructura = UI.ui.crearSubForma(compo, MarcoDeTrabajoTORRATOR.etiquetas.getString("Pregunta"));
    FEstructura.setLayoutData(new GridData(GridData.FILL_BOTH));
    armarBody();
  }

  @Override
  protected void extraerInformacion() {
    extraerSeleccion();
    extraerDatosDeDibujo(sentencia);
    // Runs after both extractions, so actualizarCodigo regenerates from the new variable and
    // drawing data.
    sentencia.setCreado(true);
    sentencia.actualizarCodigo();
  }

  private void extraerSeleccion() {
    seleccion.variable = STVariable.getText();
    seleccion.firmar();
  }

  @Override
  protected String getMensajeDelTipo() {
    return getEtiqueta("Introduzca_nombre_de_la_seleccion"); 
  }
}
