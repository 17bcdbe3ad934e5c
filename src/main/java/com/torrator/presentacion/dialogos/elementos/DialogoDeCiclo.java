/*
 * Edits a loop sentence in a dialog with a General tab and a Dibujo tab. In the General tab, four
 * toolbar actions switch the loop between For, For Each, While and Do While. Each switch disposes
 * the subform body and rebuilds it with the widgets of one loop kind, whose listeners copy edits
 * into the in-progress loop objects. On OK, extraerInformacion picks the extractor of the checked
 * action. That extractor reads the displayed widgets into the kept loop object, signs it, swaps it
 * into the sentence and updates the graph node's icons and type name. Building must run
 * inicializarOpcion, then the toolbar, then the body, because each step reads state the step
 * before it sets.
 */
package com.torrator.presentacion.dialogos.elementos;

import com.componentes.diseno.lmc.marcosDeReferencia.Paquete;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.presentacion.dialogos.Dialogo;
import com.gui.presentacion.marcoGrafico.partes.pizarrita.GCaracteristica;
import com.librerias.UI;
import com.uml.MarcoDeTrabajoUML;
import com.uml.logica.componentes.secuencia.api.ICiclable;
import com.uml.logica.componentes.secuencia.api.ICiclo;
import com.uml.logica.componentes.secuencia.api.IDeclaracion;
import com.uml.logica.componentes.secuencia.dialogos.DialogoDeSentencia;
import com.torrator.MarcoDeTrabajoTORRATOR;
import com.torrator.logica.core.sentencias.iteracion.Ciclo;
import com.torrator.logica.core.sentencias.iteracion.DoWhile;
import com.torrator.logica.core.sentencias.iteracion.For;
import com.torrator.logica.core.sentencias.iteracion.ForEach;
import com.torrator.logica.core.sentencias.iteracion.While;
import com.torrator.logica.core.sentencias.iteracion.fabricas.FabricaDeDoWhile;
import com.torrator.logica.core.sentencias.iteracion.fabricas.FabricaDeFor;
import com.torrator.logica.core.sentencias.iteracion.fabricas.FabricaDeForEach;
import com.torrator.logica.core.sentencias.iteracion.fabricas.FabricaDeWhile;

import fGrafico.IPizarra;

import java.util.Iterator;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.forms.widgets.Form;

/**
 * Relies on sentencia, nodo, declaraciones, OK, FMensaje and the editor helpers of the parent
 * dialog, none of which are declared here; sentencia is cast to ICiclable, so it must implement
 * that interface.
 */
public class DialogoDeCiclo extends DialogoDeSentencia
{
  /**
   * Subform titled with the current loop kind; its toolbar carries the four kind actions and its
   * body is CEstructura.
   */
  Form FEstructura;
  /**
   * Body of FEstructura; liberar empties it and each desplegar method refills it with the widgets
   * of one loop kind.
   */
  Composite CEstructura;
  
  /**
   * Toolbar toggles for For, For Each, While and Do While; their run methods keep exactly one
   * checked, and extraerInformacion chooses the extractor by them.
   */
  Action AFor;
  Action AFoe;
  Action AWhi;
  Action ADwh;
  
  
  /**
   * For widgets, row by row: definition (counter combo, assignment operator, base), question
   * (mirrored counter, relational operator, ceiling) and update (mirrored counter, increment
   * operator, step); all are replaced whenever the For view is rebuilt.
   */
  Combo CDefinicionFor;
  Button BAsignacion;
  Text   TBase;
  Text   TPreguntaFor;
  Button BRelacional;
  Text   TTecho;
  Text   TActualizacionFor;
  Button BIncremental;
  Text   TPaso;
  
  
  /**
   * For Each combos for the element type, the counter name and the collection, recreated on each
   * For Each rebuild.
   */
  Combo CTipoForEach;
  Combo CContadorForEach;
  Combo CColeccionForEach;
  
  /**
   * Condition editors of the While and Do While views; each is reassigned on every rebuild of its
   * view, so it always points at the live widget.
   */
  StyledText STWhile;
  StyledText STDoWhile;
  
  
  /**
   * Each loop kind has two instances. The first is the one written back on OK, and
   * cargarTipoDeCiclo replaces it with the sentence's own loop and copies its values into the
   * "EnCurso" one, which receives edits from the listeners and is what a toolbar switch displays.
   */
  For	   For		   = (For)      new FabricaDeFor()     .getCiclo();
  For      ForEnCurso  = (For)      new FabricaDeFor()     .getCiclo();
  ForEach  ForEach     = (ForEach)  new FabricaDeForEach() .getCiclo();
  ForEach  ForEachEnCurso = (ForEach)  new FabricaDeForEach() .getCiclo();
  While    While       = (While)    new FabricaDeWhile()   .getCiclo();
  While    WhileEnCurso   = (While)    new FabricaDeWhile()   .getCiclo();
  DoWhile  DoWhile     = (DoWhile)  new FabricaDeDoWhile() .getCiclo();
  DoWhile  DoWhileEnCurso = (DoWhile)  new FabricaDeDoWhile() .getCiclo();
  
  /**
   * Values of opcion, one per loop kind; 0 means not yet initialized.
   */
  static final int OPCION_FOR     = 1;
  static final int OPCION_FOREACH = 2;
  static final int OPCION_WHILE   = 3;
  static final int OPCION_DOWHILE = 4;
  
  /**
   * Starts at 0 and is set by inicializarOpcion and by the toolbar actions; it is read only to set
   * the initial checked state of the actions, while extraction goes by which action is checked.
   */
  int opcion = 0;
  
  public DialogoDeCiclo (Shell PPadre, IPizarra pizarra, Nodo nodo)
  {
    super(PPadre,nodo,pizarra);
  }
  
  /**
   * Encapsula lo concerniente o las hojas del Dialogo
   */
  protected void cargarHojasDelDialogo()
  {
	//hoja general
	Composite hojaGeneral = UI.ui.crearComposite(hojasDelDialgo,SWT.NONE);
	// The General tab is filled first; llenarDialogoGeneral creates the loop widgets that
	// extraerInformacion reads back on OK.
	llenarDialogoGeneral(hojaGeneral);
	llenarItem(hojaGeneral,getEtiqueta("General"),MarcoDeTrabajoUML.albumDeUML.getImagen("AIA_GaleriaGrafica_GUI/tabs/general.png"));
	
	//contenido del dialogo de dibujo
    Composite hojaDeDibujo = UI.ui.crearComposite(hojasDelDialgo,SWT.NONE);
    // The drawing tab is filled from the sentence, and extraerDatosDeDibujo reads it back on OK.
    llenarDialogoDeDibujo(hojaDeDibujo, sentencia);
    llenarItem(hojaDeDibujo,getEtiqueta("Dibujo"),MarcoDeTrabajoUML.albumDeUML.getImagen("AIA_GaleriaGrafica_UML/tabs/dibujo.png"));
	
  }//close cargarHojasDelDialogo
  
    
  
  /**
   * Offers the While and Do While editors to the parent's chooser; while a For or For Each view is
   * shown, these fields may still be null or hold disposed widgets.
   */
  protected StyledText getTextoEnfocado ()
  {
    return escogerTexto(new StyledText [] {STWhile, STDoWhile});
  }//close getTextoEnfocado
  
  /**
   * Maps the sentence's current loop to an OPCION_ constant; any loop that is not For, For Each or
   * While counts as Do While, matching the fallback in cargarTipoDeCiclo.
   */
  private void inicializarOpcion()
  {
	ICiclo ciclo = ((ICiclable)sentencia).getCiclo();
    if(ciclo instanceof For)
      opcion = OPCION_FOR;
    else if(ciclo instanceof ForEach)
    	opcion = OPCION_FOREACH;
    else if(ciclo instanceof While)
    	opcion = OPCION_WHILE;
    else
    	opcion = OPCION_DOWHILE;
  }
  
  protected void llenarDialogoGeneral(Composite padre)
  {
	// Must precede mostrarCiclo, because crearBarra reads opcion to decide which action starts
	// checked.
	inicializarOpcion();
    mostrarCiclo(padre);
    ponerEtiquetaDeMensaje(padre);
    // Only the widgets of the displayed kind exist here, so at most one of these checks runs. The
    // combos got their text before their Modify listeners were added, so the initial counter name
    // has not been validated until this point.
    if(esFor())
      verificarDeclaracion(CDefinicionFor.getText());
    if(esForEach())
      verificarDeclaracion(CContadorForEach.getText());
  }//close llenarDialogoGeneral
  
  
  /**
   * True only while the For Each counter combo exists, meaning the For Each view is shown; liberar
   * disposes it when another kind is displayed.
   */
  private boolean esForEach()
  {
    if(CContadorForEach == null || CContadorForEach.isDisposed())
      return false;
    return true;
  }//close esForEach
  
  
  /**
   * True only while the For definition combo exists, meaning the For view is shown; it is null
   * before any For view and disposed after a switch.
   */
  private boolean esFor()
  {
    if(CDefinicionFor == null || CDefinicionFor.isDisposed())
      return false;
    return true;
  }//close esFor
  
  
  /**
   * Clears the message form and enables OK; the While and Do While actions call it because those
   * kinds have no counter to validate, so a warning left by a For or For Each counter would
   * otherwise stay and keep OK in its last state.
   */
  private void setearLMensajeYOK ()
  {
    GCaracteristica.setTextoDeForma(FMensaje,"");
    OK.setEnabled(true);
    }//close setearLMensajeYOK
  
  
  private void crearBarra ()
  {
    // The four images are loaded once and captured by the descriptors below, which hand out their
    // image data whenever the toolbar asks.
    Image [] imagenes = new Image[]{
    		MarcoDeTrabajoTORRATOR.albumDeTORRATOR.getImagen("AIA_GaleriaGrafica_TORRATOR/sentencias/for.png"),
    		MarcoDeTrabajoTORRATOR.albumDeTORRATOR.getImagen("AIA_GaleriaGrafica_TORRATOR/sentencias/forEach.png"),
    		MarcoDeTrabajoTORRATOR.albumDeTORRATOR.getImagen("AIA_GaleriaGrafica_TORRATOR/sentencias/while.png"),
    		MarcoDeTrabajoTORRATOR.albumDeTORRATOR.getImagen("AIA_GaleriaGrafica_TORRATOR/sentencias/doWhile.png")
    };
    
    AFor = new Action("", new ImageDescriptor() {
		@Override
		public ImageData getImageData() {
			return imagenes[0].getImageData();
		}
	}) {
      public void run()
      {
          // A click toggles the action, so this branch runs only when an unchecked action was
          // chosen: it shows the in-progress For, validates its new counter combo and unchecks the
          // other three. The setChecked(true) afterwards re-checks the action when a click
          // unchecked it, so the four behave like radio buttons.
          if(AFor.isChecked())
      	{
            opcion = OPCION_FOR;
            desplegarFor(ForEnCurso);
        verificarDeclaracion(CDefinicionFor.getText());
            AFoe.setChecked(false);
            AWhi.setChecked(false);
            ADwh.setChecked(false);
      	}
          AFor.setChecked(true);
      }//close run
    };
    // Only the action matching the sentence's loop starts checked, since opcion was set by
    // inicializarOpcion.
    AFor.setChecked(opcion == OPCION_FOR);
    AFor.setToolTipText("For");
    UI.ui.adicionarItemABarraDeForma(FEstructura, AFor);

    
    AFoe = new Action("", new ImageDescriptor() {
		@Override
		public ImageData getImageData() {
			return imagenes[1].getImageData();
		}
	}) {
      public void run()
      {
    	  // Same pattern as AFor: show the in-progress For Each, then validate the counter combo
    	  // that desplegarForEach has just recreated.
    	  if(AFoe.isChecked())
      	{
            opcion = OPCION_FOREACH;
            desplegarForEach(ForEachEnCurso);
            verificarDeclaracion(CContadorForEach.getText());
            AFor.setChecked(false);
            AWhi.setChecked(false);
            ADwh.setChecked(false);
      	}
    	  AFoe.setChecked(true);
      }//close run
    };
    AFoe.setChecked(opcion == OPCION_FOREACH);
    AFoe.setToolTipText("For Each");
    UI.ui.adicionarItemABarraDeForma(FEstructura, AFoe);


    AWhi = new Action("", new ImageDescriptor() {
		@Override
		public ImageData getImageData() {
			return imagenes[2].getImageData();
		}
	}) {
      public void run()
      {
        if(AWhi.isChecked())
      	{
            opcion = OPCION_WHILE;
            // Clears any counter warning before switching, since a While has nothing to validate.
            setearLMensajeYOK();
            desplegarWhile(WhileEnCurso);
            AFor.setChecked(false);
            AFoe.setChecked(false);
            ADwh.setChecked(false);
      	}
        AWhi.setChecked(true);
      }//close run
    };
    AWhi.setChecked(opcion == OPCION_WHILE);
    AWhi.setToolTipText("While");
    UI.ui.adicionarItemABarraDeForma(FEstructura, AWhi);

    ADwh = new Action("", new ImageDescriptor() {
		@Override
		public ImageData getImageData() {
			return imagenes[3].getImageData();
		}
	}) {
      public void run()
      {
        if(ADwh.isChecked())
      	{
            opcion = OPCION_DOWHILE;
            // Clears any counter warning before switching, since a Do While has nothing to
            // validate.
            setearLMensajeYOK();
            desplegarDoWhile(DoWhileEnCurso);
            AFor.setChecked(false);
            AFoe.setChecked(false);
            AWhi.setChecked(false);
          }
        ADwh.setChecked(true);
      }//close run
    };
    ADwh.setChecked(opcion == OPCION_DOWHILE);
    ADwh.setToolTipText("Do While");
    UI.ui.adicionarItemABarraDeForma(FEstructura, ADwh);

  
	
  }//close crearBarra
  
  private void mostrarCiclo (Composite c)
  {
    //crear seccion
      Composite CCiclo = UI.ui.crearSeccion(c,getEtiqueta("Ciclo"),1,true)[1];
      // The section's client area (index 1 of the returned array) hosts the subform; the form and
      // its body must exist before cargarTipoDeCiclo fills the body.
      crearForma(CCiclo);
      cargarTipoDeCiclo();      
  }//close mostrarCiclo

  private void crearForma (Composite compo)
  {
    // FEstructura must be assigned before crearBarra, which adds the actions to its toolbar, and
    // before armarBody, which takes its body.
    FEstructura = UI.ui.crearSubForma(compo, MarcoDeTrabajoTORRATOR.etiquetas.getString("Ciclo"));
    crearBarra();
    FEstructura.setLayoutData(new GridData(GridData.FILL_BOTH));
    armarBody();
  }//close crearForma
  
  private void cargarTipoDeCiclo ()
  {
	  ICiclo ciclo = ((ICiclable)sentencia).getCiclo();  
      //para
      if(ciclo instanceof For)
	  {
	      For = (For)ciclo;
	      ForEnCurso.contador = For.contador; ForEnCurso.asignacional = For.asignacional; ForEnCurso.base = For.base;
	      ForEnCurso.relacional = For.relacional; ForEnCurso.techo = For.techo; ForEnCurso.incremental = For.incremental; ForEnCurso.paso = For.paso;
	      // Displays the sentence's own For; its values equal those just copied to ForEnCurso,
	      // which the widget listeners then keep updating.
	      desplegarFor(For);		  
	  }//close if()
      //para cada
      else if(ciclo instanceof ForEach)
      {
	      ForEach = (ForEach)ciclo;
	      ForEachEnCurso.tipo = ForEach.tipo; ForEachEnCurso.contador = ForEach.contador; ForEachEnCurso.coleccion = ForEach.coleccion;
	      desplegarForEach(ForEach);
      }//close else if()
      //mientras
      else if(ciclo instanceof While)
      {
	      While = (While)ciclo;
	      WhileEnCurso.proposicion = While.proposicion;
	      desplegarWhile(While);
      }//close else if()
      //hasta
      else
      {
          // Anything that is not For, For Each or While is cast to DoWhile, as in
          // inicializarOpcion.
          DoWhile = (DoWhile)ciclo;
          DoWhileEnCurso.proposicion = DoWhile.proposicion;
          desplegarDoWhile(DoWhile);
      }//close else
      }//close cargarTipoDeCiclo
    
  /**
   * Disposing each operator button also fires its Dispose listener, which disposes the shell its
   * pop-up menu was created on.
   */
  private void liberar ()
  {
    for(Control hijo : CEstructura.getChildren())
      hijo.dispose();
  }//close liberar
  
  private void armarBody ()
  {
    // Re-fetches the subform body and reapplies a one-column grid, so each rebuilt view stacks its
    // rows or groups vertically.
    CEstructura = FEstructura.getBody();
    CEstructura.setLayoutData(new GridData(GridData.FILL_BOTH));
    CEstructura.setLayout(new GridLayout());
  }//close armarBody

  private void cargarFor (For For)
  {
	 // Definition must come first: crearTextoFor in the other two rows copies the text of
	 // CDefinicionFor, and the question and update texts must exist before the combo's mirroring
	 // listener next fires.
	 cargarDefinicion(For);
    cargarPregunta	  (For);
    cargarActualizacion (For);
  }//close cargarFor
  
  
  private Button crearBotonFor (Composite c, int estilo)
  {
    // Operator and check buttons share a fixed 22 by 21 size hint so the three rows line up.
    Button boton = UI.ui.crearBoton(c,null,estilo);
    GridData gd = new GridData();
    gd.heightHint = 21;
    gd.widthHint  = 22;
    boton.setLayoutData(gd);
    return boton;
  }//close crearBotonFor
  
  /**
   * Returns true when a declaration other than the loop's own has the name c_i, read from index 1
   * of getTipoNombreDimension; the loop's own declaration is skipped by identity, so its current
   * counter does not count as taken.
   */
  private boolean esteLaDeclaracion (String c_i)
  {
    IDeclaracion d_i;
    for (Iterator iterator = declaraciones.iterator(); iterator.hasNext();)
      if((d_i = (IDeclaracion)iterator.next()).getTipoNombreDimension()[1].equals(c_i))
        if(((Ciclo)sentencia).getCiclo().getDeclaracion() != d_i)
          return true;
    return false;
  }//close esteLaDeclaracion

  
  private String [] getContadores ()
  {
    // Builds three counter suggestions from i, j and k. A taken name is retried as name_0, name_1
    // and so on until free; unsuffixed names fill the array from the front and suffixed ones from
    // the back. Example: with i and i_0 declared elsewhere and j, k free, i becomes i_1 and the
    // result is {j, k, i_1}.
    String [] candidatos = new String[]{"i","j","k"};
    String [] resultado  = new String[3];  
    
    String c_i;
    int contador = 0, indice = 0, iNoProteger = 0, iProteger = candidatos.length - 1;
    
    for (String string : candidatos)
      {
      contador = 0;
      c_i = string;//inicializacion
      while(esteLaDeclaracion(c_i))
        //si esta c_i pues se le incrementa el contador                             
        c_i = string + "_" + contador++;//prepara una nueva variable
      
      //la agrega ordenadamente
      contador  = 0;
      // Each of the three candidates takes one slot from the front or the back, so the indices
      // never collide and every slot is filled.
      indice = (c_i.length()>1)?iProteger--:iNoProteger++;     
      resultado[indice] = c_i;
      }//close for
  
    return resultado;
  }//close getContadores


  private Label crearLabelFor (Composite CLinea, String t)
  {
    Label l = UI.ui.crearLabel(CLinea, t);
    GridData gd = new GridData();
    // Fixed label width keeps the value columns of the three For rows aligned.
    gd.widthHint = 80;
    l.setLayoutData(gd);
    return l;
  }//close crearLabelFor
  

  private Text crearTextoFor (Composite c, String t)
  {
    // The mirrored counter shows the definition combo's current text and starts disabled, so
    // CDefinicionFor must already exist when the question and update rows are built.
    Text texto = UI.ui.crearTexto(c, CDefinicionFor.getText());
    texto.setEnabled(false);
    GridData data = new GridData();
    data.widthHint = 106;
    data.grabExcessHorizontalSpace = false;
    texto.setLayoutData(data);
    return texto;    
   }//close crearTextoFor

  private Combo crearComboFor (Composite c, String contador)
  {
    Combo combo = UI.ui.crearCombo(c, SWT.FLAT);
    GridData data = new GridData();
    data.widthHint = 91;
    data.grabExcessHorizontalSpace = false;
    combo.setLayoutData(data);
    // Suggestions come from getContadores, while the shown text is the loop's own counter, which
    // need not be one of them.
    combo.setItems(getContadores());
    combo.setText(contador);
    return combo;
  }//close crearComboFor

  
  GridLayout getGL (int col, boolean b, int espacio)
  {
    // Grid with no margins and no vertical spacing, only the given horizontal gap, so nested row
    // strips pack tightly.
    GridLayout gl = new GridLayout(col,b);
    gl.marginHeight = 0;
    gl.marginWidth = 0;
    gl.horizontalSpacing = espacio;
    gl.verticalSpacing = 0;
    return gl;
  }//close getGL

  
  GridData getGD ()
  {
    GridData data = new GridData();
    // Lets the inner strip of a row take all remaining width beside its label.
    data.horizontalAlignment = SWT.FILL;
    data.grabExcessHorizontalSpace = true;
    return data;
  }//close getGD
  
  private Control [] crearLineaFor (For forCiclo, String tl, String ti, String tv, boolean INHABILITAR_TODO)
  {
    // Builds one For row: a label and a four-column strip holding the counter control, the
    // operator button, the value text and a check box, returned in that order in controles. With
    // INHABILITAR_TODO the counter is an editable combo that is also stored in CDefinicionFor;
    // otherwise it is a text copying that combo.
    Control [] controles = new Control[4];
    
    Composite CLinea = UI.ui.crearComposite(CEstructura,SWT.FLAT);
    CLinea.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    
    CLinea.setLayout(getGL(2,false,1));

    crearLabelFor(CLinea, tl);

    Composite c = UI.ui.crearComposite(CLinea,SWT.FLAT);
    c.setLayoutData(getGD());
    c.setLayout(getGL(4,false,3));
    controles[0] = 
    INHABILITAR_TODO? 
        crearComboFor(c,forCiclo.contador):
          crearTextoFor (c,forCiclo.contador);
    if(INHABILITAR_TODO)
      CDefinicionFor = (Combo)controles[0];
    
    final Button botonAsignacion =  crearBotonFor   (c,SWT.FLAT | SWT.NO_MERGE_PAINTS);
    controles[1] = botonAsignacion;
    final Text textoV = UI.ui.crearTexto(c,tv);
    controles[2] = textoV;
    textoV.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    final Button botonHabilitar = crearBotonFor   (c,SWT.CHECK);        
    controles[3] = botonHabilitar;
    
    // The check box only toggles enabled states; extraerFor reads the row's values whether or not
    // its box is checked.
    botonHabilitar.addListener(SWT.Selection,(e)->
    {
      // In the Definicion row the counter, the operator button and the base follow the check box.
      // In the other rows the button follows the check box.
      if(INHABILITAR_TODO)
      {
    	CDefinicionFor.setEnabled(botonHabilitar.getSelection());
        botonAsignacion.setEnabled(botonHabilitar.getSelection());
        textoV.setEnabled(botonHabilitar.getSelection());
      }//close if
      else
      {
        botonAsignacion.setEnabled(botonHabilitar.getSelection());
        textoV.setEnabled(botonHabilitar.getSelection());
      }//close else
      });

    return controles;
  }//close crearLineaFor
  
  
  protected Menu crearMenu (final Paquete [] paquetes, final Widget boton)
  {
    // Builds a pop-up menu with one item per operator package, owned by a new Shell that the
    // button's Dispose listener disposes. Choosing an item stores the operator on the button under
    // the key operador, where extraerFor and the Modify listeners read it.
    Menu menu = new Menu(new Shell());
    for(final Paquete paquete : paquetes)
    {
      MenuItem menuItem = new MenuItem(menu, SWT.NONE);
      menuItem.setText(paquete.operador);
      menuItem.setImage(paquete.imagen);
      menuItem.setData(paquete);
      
      menuItem.addListener(SWT.Selection,(e)->
      {
        menu.setVisible(false);
        ((Button)boton).setImage(paquete.imagen);
        boton.setData("operador",paquete.operador);        
        // Tells the button's Modify listeners, which copy the operator into ForEnCurso.
        boton.notifyListeners(SWT.Modify, null);
      });
    }//close for

    return menu;
  }//close crearMenu
  
  
  //operador en forma de imagen
  private void cargarBotonImagen (final Button boton, final Paquete[] paqs,String operador)
  {
    // The menu is kept on the button under the key menu so the Selection and Dispose listeners can
    // reach it.
    boton.setData("menu", crearMenu(paqs, boton));
    boton.addListener(SWT.Selection, (e)->
      {
        Menu menu = (Menu)boton.getData("menu");
        // getBounds is relative to the parent, so the point under the button's bottom-left corner
        // goes through the parent's toDisplay before the menu is placed there.
        Rectangle rect = boton.getBounds();
        Point pt = new Point(rect.x, rect.y + rect.height);
        pt = boton.getParent().toDisplay(pt);
        menu.setLocation(pt.x, pt.y);
        menu.setVisible(true);
      });
    boton.addListener(SWT.Dispose, (e)->((Menu)boton.getData("menu")).getParent().dispose());
  // Sets the initial image and operador data from the loop's operator without firing Modify, so an
  // untouched button still yields the loaded operator on OK.
  boton.setImage(definirImagenDelOperador(operador));
  boton.setData("operador",operador);
  }//close cargarBotonImagen
  
  private void actualizarContador ()
  {
	  // Keeps the question and update rows showing the defined counter; their own Modify listeners
	  // then also write it into ForEnCurso.contador.
	  TPreguntaFor.setText(CDefinicionFor.getText());
	  TActualizacionFor.setText(CDefinicionFor.getText());
  }
  
  
  private void cargarDefinicion (final For forCiclo)
  {
    Control [] controles = crearLineaFor (forCiclo, MarcoDeTrabajoTORRATOR.etiquetas.getString("Definicion"), forCiclo.contador,forCiclo.base,true);
    
    //de los controles en la seccion de definicion  
    controles[0].setEnabled(true); 						//combo del contador
    // The definition row starts fully enabled with its box checked.
    controles[1].setEnabled(true); 						//asignador
    controles[2].setEnabled(true); 						//base
    ((Button)controles[3]).setSelection(true); //check box
 
	CDefinicionFor = (Combo)controles[0];
    // SWT calls Modify listeners in the order they were added, so the mirrored texts are updated
    // before the counter is stored and validated by the next listener.
    CDefinicionFor.addListener(SWT.Modify,(e) -> actualizarContador());
    
    CDefinicionFor.addListener(SWT.Modify,(e) -> verificarDeclaracion(ForEnCurso.contador = CDefinicionFor.getText()));
    
	//controles[1]
    BAsignacion = (Button)controles[1];
	// Reads the operator stored on the button once it is chosen from the menu. extraerFor reads the
	// same button data directly when OK is pressed.
	BAsignacion.addListener(SWT.Modify, (e) -> ForEnCurso.asignacional = (String)BAsignacion.getData("operador"));
	
    //controles[2]
    TBase = (Text)controles[2];
    TBase.addListener(SWT.Modify,(e) -> ForEnCurso.base = TBase.getText());
    
    // Assignment operator choices come from crearPaquetesDeOperadoresAsignacion, and the button
    // starts on the loop's asignacional.
    cargarBotonImagen((Button)controles[1],crearPaquetesDeOperadoresAsignacion(),forCiclo.asignacional);
  }//close cargarDefinicion

  private void cargarPregunta    (final For forCiclo)
  {
    // In the question row the counter is a disabled mirror, while the relational operator and the
    // ceiling are editable.
    Control [] controles = crearLineaFor (forCiclo, MarcoDeTrabajoTORRATOR.etiquetas.getString("Pregunta"), forCiclo.contador,forCiclo.techo, false);

    //de los controles en la seccion de pregunta  
    controles[0].setEnabled(false);
    controles[1].setEnabled(true); 						//relacional
    controles[2].setEnabled(true); 						//techo
    ((Button)controles[3]).setSelection(true); //check box

    
    //controles[0]
    TPreguntaFor = (Text)controles[0];
    TPreguntaFor.addListener(SWT.Modify,(e) -> ForEnCurso.contador = TPreguntaFor.getText());
	//controles[1]
    BRelacional = (Button)controles[1];
	BRelacional.addListener(SWT.Modify, (e) -> ForEnCurso.relacional = (String)BRelacional.getData("operador"));
    //controles[2]
    TTecho = (Text)controles[2];
    TTecho.addListener(SWT.Modify,(e) -> {ForEnCurso.techo = TTecho.getText();});    
    
    // Relational choices come from the OPERADORES_DE_RELACION packages, and the button starts on
    // the loop's relacional.
    cargarBotonImagen((Button)controles[1],OPERADORES_DE_RELACION,forCiclo.relacional);
  }//close cargarPregunta

  private void cargarActualizacion (final For forCiclo)
  {
    // The update row starts disabled with its box cleared. Checking the box enables the operator
    // and step but never the mirrored counter, because crearLineaFor's listener touches the
    // counter only in the definition row.
    Control [] controles = crearLineaFor (forCiclo, MarcoDeTrabajoTORRATOR.etiquetas.getString("Actualizacion"), forCiclo.contador,forCiclo.paso, false);
    
    //de los controles en la seccion de actualizacion  
    controles[0].setEnabled(false); //text con declaracionContador
    controles[1].setEnabled(false); //incrementador
    controles[2].setEnabled(false); //paso
    ((Button)controles[3]).setSelection(false); //check box

    
    //controles[0]
    TActualizacionFor = (Text)controles[0];
    TActualizacionFor.addListener(SWT.Modify,(e) -> ForEnCurso.contador = TActualizacionFor.getText());
	//controles[1]
    BIncremental = (Button)controles[1];
    BIncremental.addListener(SWT.Modify,(e) -> ForEnCurso.incremental = (String)BIncremental.getData("operador"));
    //controles[2]
    TPaso = (Text)controles[2];
    TPaso.addListener(SWT.Modify,(e) -> ForEnCurso.paso = TPaso.getText());    

    cargarBotonImagen((Button)controles[1],crearPaquetesDeOperadoresIncrementales(),forCiclo.incremental);
  }//close cargarActualizacion
  
  
  private void desplegarFor (For For)
  {
    // Rebuilds the body for a For: liberar disposes the previous widgets, armarBody reapplies the
    // layout and cargarFor adds the rows. Symbols and reference frames are then attached, and
    // layout is forced because the children changed after the composite was last laid out.
    liberar();
    FEstructura.setText("For");
    armarBody();    
    cargarFor(For);
    montarSimbolos(CEstructura);
    crearLosMarcosDeReferencia(CEstructura,new StyledText [] {getTextoEnfocado()});
    CEstructura.layout();
  }//close desplegarFor
  
  private void cargarForEach (ForEach forEachCiclo)
  {
    //CForEach
	 Composite CForEach = UI.ui.crearComposite(CEstructura,SWT.FLAT);
	 // Type, counter with a trailing colon, and collection sit side by side in three columns; only
	 // the counter and collection groups grow horizontally.
	 CForEach.setLayoutData(new GridData(SWT.FILL,SWT.FILL,true,false));
	 GridLayout gl = new GridLayout(3,false);
	 gl.marginWidth = 0;
	 gl.marginHeight = 0;
	 CForEach.setLayout(gl);
	 
	 //GTipo
	 Group GTipo = UI.ui.crearAgrupacionDeCampo(CForEach, SWT.FLAT,new GridData(),MarcoDeTrabajoTORRATOR.etiquetas.getString("Tipo"),1,false);
	 //combo de tipos
	 CTipoForEach = UI.ui.crearCombo(GTipo, SWT.FLAT);
	 CTipoForEach.setLayoutData(new GridData());
	 CTipoForEach.setItems(getTipos());
	 // Each combo's text is set before its Modify listener is added, so building the view neither
	 // writes ForEachEnCurso nor validates; the AFoe action and llenarDialogoGeneral validate
	 // afterwards.
	 CTipoForEach.setText(forEachCiclo.tipo);
	 CTipoForEach.addListener(SWT.Modify,(e) -> ForEachEnCurso.tipo = CTipoForEach.getText());

	 //contador y dos puntos
	 Composite ccp = UI.ui.crearComposite(CForEach,SWT.FLAT);
	 ccp.setLayoutData(new GridData());
	 gl = new GridLayout(2,false);
	 gl.marginHeight = 0;
	 gl.marginWidth = 0;
	 ccp.setLayout(gl);
	
	 //GContador
	 Group GContador = UI.ui.crearAgrupacionDeCampo (ccp, SWT.FLAT,new GridData(GridData.FILL_HORIZONTAL),MarcoDeTrabajoTORRATOR.etiquetas.getString("Contador") ,1,false);
	 //combo del contador
	 CContadorForEach = UI.ui.crearCombo(GContador, SWT.FLAT | SWT.MULTI | Dialogo.OPCION);
	 CContadorForEach.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	 CContadorForEach.setItems(new String [] {"O_i","N_i","L_i","T_i"});
	 CContadorForEach.setText(forEachCiclo.contador);
	 // Every counter edit is stored in ForEachEnCurso and then checked against the existing
	 // declarations.
	 CContadorForEach.addListener(SWT.Modify,(e) -> verificarDeclaracion(ForEachEnCurso.contador = CContadorForEach.getText()));

	 //dos puntos
	 (UI.ui.crearLabel(ccp, ":")).setLayoutData(new GridData());

	 //GColeccion
	 Group GColeccion = UI.ui.crearAgrupacionDeCampo	(CForEach, SWT.FLAT,new GridData(GridData.FILL_HORIZONTAL),MarcoDeTrabajoTORRATOR.etiquetas.getString("Coleccion"),1,false);
	 //combo de colecciones
	 CColeccionForEach = UI.ui.crearCombo(GColeccion, SWT.FLAT | Dialogo.OPCION);
	 CColeccionForEach.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	 // The first entry is the localized collection label followed by an ellipsis, ahead of three
	 // fixed collection names.
	 CColeccionForEach.setItems(new String [] {MarcoDeTrabajoTORRATOR.etiquetas.getString("Coleccion")+"...","ArrayList","Vector","Stack"});
	 CColeccionForEach.setText(forEachCiclo.coleccion);
	 CColeccionForEach.addListener(SWT.Modify,(e) -> ForEachEnCurso.coleccion = CColeccionForEach.getText());
  }//close cargarForEach
  
  private void desplegarForEach (ForEach ForEach)
  {
    // Same rebuild sequence as desplegarFor, filled by cargarForEach.
    liberar();
    FEstructura.setText("For Each");
    armarBody();    
    cargarForEach(ForEach);
    montarSimbolos(CEstructura);
    crearLosMarcosDeReferencia(CEstructura,new StyledText [] {getTextoEnfocado()});
    CEstructura.layout();
  }//close desplegarForEach
  
    
  private StyledText cargarProposicion(String proposicion)
  {
	Group GProposicion = UI.ui.crearAgrupacionDeCampo (CEstructura, 
	                                                   SWT.FLAT,
	                                                   new GridData(GridData.FILL_HORIZONTAL),
	                                                   MarcoDeTrabajoTORRATOR.etiquetas.getString("Proposicion") ,
	                                                   1,
	                                                   false);
      // The condition editor comes from the parent's crearEditor with a 50-pixel height hint, and
      // is returned so the caller can attach its Modify listener.
      StyledText TProposicion = crearEditor(GProposicion, proposicion, SWT.FLAT | SWT.MULTI | Dialogo.OPCION);
      GridData gd = new GridData(GridData.FILL_HORIZONTAL);
      gd.heightHint = 50;
      TProposicion.setLayoutData(gd);
      return TProposicion;
    }//close cargarProposicion
  
  private void desplegarWhile(While whileCiclo)
  {
    liberar();
    FEstructura.setText("While");
    armarBody();
    // The editor is recreated on every switch, so STWhile always refers to the widget that
    // extraerWhile reads.
    STWhile   = cargarProposicion(whileCiclo.proposicion);
    STWhile  .addListener(SWT.Modify,(e) -> WhileEnCurso . proposicion = STWhile.getText());
    montarSimbolos(CEstructura);
    crearLosMarcosDeReferencia(CEstructura,new StyledText [] {getTextoEnfocado()});
    CEstructura.layout();
  }//close desplegarWhile
  
  private void desplegarDoWhile(DoWhile doWhileCiclo)
  {
    liberar();
    FEstructura.setText("DoWhile");
    armarBody();
    // The editor is recreated on every switch, so STDoWhile always refers to the widget that
    // extraerDoWhile reads.
    STDoWhile = cargarProposicion(doWhileCiclo.proposicion);
    STDoWhile.addListener(SWT.Modify,(e) -> DoWhileEnCurso.proposicion = STDoWhile.getText());
    montarSimbolos(CEstructura);
    crearLosMarcosDeReferencia(CEstructura,new StyledText [] {getTextoEnfocado()});
    CEstructura.layout();
  }//close desplegarDoWhile


  @Override
  protected void extraerInformacion() {
	  // Chooses the extractor by the checked action; since the run methods keep exactly one
	  // checked, the else branch means Do While. The extractor reads the widgets of the view now
	  // shown, which belong to that same kind.
	  if(AFor.isChecked())
	  {
	    //For
	    extraerFor();
	  }
	  else if(AFoe.isChecked())
	  {
	    //ForEach
	    extraerForEach();
	  }
	  else if(AWhi.isChecked())
	  {
	    //While
	    extraerWhile();
	  }
	  else
	  {
	    //DoWhile
	    extraerDoWhile();
	  }
	  
	 // Drawing data are read, the sentence is marked created and actualizarCodigo is called only
	 // after the loop has been swapped in, so the call works on the new loop.
	 extraerDatosDeDibujo(sentencia);
	 sentencia.setCreado(true);
	 sentencia.actualizarCodigo();
  }

  private void extraerFor()
  {
	    //For
  	  For.contador = CDefinicionFor.getText();
  	  // Writes the displayed For widgets into For, which is the sentence's own loop if it already
  	  // was a For and otherwise the one built by the factory. Operators come from each button's
  	  // operador data; firmar runs before convertirACiclo, and the node then takes the loop's
  	  // icons and name.
  	  For.asignacional = (String)BAsignacion.getData("operador");
  	  For.base = TBase.getText();
  	  For.relacional = (String)BRelacional.getData("operador");
  	  For.techo  = TTecho.getText();
  	  For.incremental = (String)BIncremental.getData("operador");
  	  For.paso = TPaso.getText();
  	  For.firmar();
  	  ((ICiclable)sentencia).convertirACiclo(For);
  	  nodo.setIconos(For.getMultiIcono());
  	  nodo.setNombreDeTipo(For.getNombre());		
  }
  
  private void extraerForEach()
  {
	  	// Reads the three For Each combos into ForEach, then signs it, swaps it in and updates the
	  	// node as extraerFor does.
	  	ForEach.tipo = CTipoForEach.getText();
	  	ForEach.contador = CContadorForEach.getText();
	    ForEach.coleccion = CColeccionForEach.getText();
	    ForEach.firmar();
	    ((ICiclable)sentencia).convertirACiclo(ForEach);
	    nodo.setIconos(ForEach.getMultiIcono());
		nodo.setNombreDeTipo(ForEach.getNombre());
  }
  
  private void extraerWhile()
  {
	    //While
	  While.proposicion = STWhile.getText();
      While.firmar();
	  ((ICiclable)sentencia).convertirACiclo(While);
	  nodo.setIconos(While.getMultiIcono());
	  nodo.setNombreDeTipo(While.getNombre());
  }
  
  private void extraerDoWhile()
  {
	    //DoWhile
	  DoWhile.proposicion = STDoWhile.getText();
	  DoWhile.firmar();
	  ((ICiclable)sentencia).convertirACiclo(DoWhile);	
	  nodo.setIconos(DoWhile.getMultiIcono());
	  nodo.setNombreDeTipo(DoWhile.getNombre());
  }
  
  @Override
  protected String getMensajeDelTipo()
  {
	  // Supplies the localized prompt for this sentence type to the parent dialog.
	  return getEtiqueta("Introduzca_nombre_del_ciclo");
  }
    
}//close DialogoDeCiclo
