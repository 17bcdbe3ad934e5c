/*
 * Edits a sentence's condition in a dialog with a General tab and a Dibujo tab, letting the user
 * switch it between If and If-Else with a check box. The sentence's current condition object
 * replaces the matching field, while the other field keeps a factory-made object, so either kind
 * can be shown at any time. Both desplegar methods share one proposition editor and only re-title
 * the form. On OK, extraerInformacion writes the editor text into the kind the check box selects,
 * converting the sentence and relabelling its graph node when the kind changed.
 */
package com.torrator.presentacion.dialogos.elementos;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.presentacion.dialogos.Dialogo;
import com.librerias.UI;
import com.uml.MarcoDeTrabajoUML;
import com.uml.logica.componentes.secuencia.AEstructura;
import com.uml.logica.componentes.secuencia.api.IIndagable;
import com.uml.logica.componentes.secuencia.api.IIndagacion;
import com.uml.logica.componentes.secuencia.dialogos.DialogoDeSentencia;
import com.torrator.MarcoDeTrabajoTORRATOR;
import com.torrator.logica.core.sentencias.indagacion.If;
import com.torrator.logica.core.sentencias.indagacion.IfElse;
import com.torrator.logica.core.sentencias.indagacion.fabricas.FabricaDeIf;
import com.torrator.logica.core.sentencias.indagacion.fabricas.FabricaDeIfElse;

import fGrafico.IPizarra;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.forms.widgets.Form;

public class DialogoDeIndagacion extends DialogoDeSentencia {
	Form FEstructura;
	Composite CEstructura;
	StyledText TIfElse;
	Button BElse;
	/**
	 * One condition object per kind; cargarTipoDeIndagacion swaps one of them for the sentence's
	 * own, so saving without a kind change edits that object in place.
	 */
	If If = (If) new FabricaDeIf().getIndagacion();
	IfElse IfElse = (IfElse) new FabricaDeIfElse()
			.getIndagacion();

	public DialogoDeIndagacion(Shell shell, IPizarra pizarra, Nodo nodo) {
		super(shell, nodo, pizarra);
	}

	protected void cargarHojasDelDialogo() {
		Composite c = UI.ui.crearComposite(hojasDelDialgo, SWT.NONE);
		llenarDialogoGeneral(c);
		llenarItem(c, getEtiqueta("General"),
				MarcoDeTrabajoUML.albumDeUML
						.getImagen("AIA_GaleriaGrafica_GUI/tabs/general.png"));
		c = UI.ui.crearComposite(hojasDelDialgo, SWT.NONE);
		llenarDialogoDeDibujo(c, sentencia);
		llenarItem(c, getEtiqueta("Dibujo"),
				MarcoDeTrabajoUML.albumDeUML
						.getImagen("AIA_GaleriaGrafica_UML/tabs/dibujo.png"));
	}

	protected StyledText getTextoEnfocado() {
		return escogerTexto(new StyledText[] { TIfElse });
	}
	
	/**
	 * mostrarIndagacion must run first, because it sets CEstructura and creates TIfElse, which the
	 * symbols and reference frames are attached to.
	 */
	protected void llenarDialogoGeneral(Composite c) {
		mostrarIndagacion(c);
		montarSimbolos(CEstructura);
		crearLosMarcosDeReferencia(CEstructura, new StyledText[] { getTextoEnfocado() });
		ponerEtiquetaDeMensaje(c);
	}

	private void mostrarIndagacion(Composite c) {
		Composite CIndagacion = UI.ui.crearSeccion(c,
				getEtiqueta("Indagacion"), 1, true)[1];
		crearForma(CIndagacion);
		cargarTipoDeIndagacion();
	}

	private void crearForma(Composite c) {
		FEstructura = UI.ui.crearSubForma(c, MarcoDeTrabajoTORRATOR.etiquetas
				.getString("Pregunta"));
		FEstructura.setLayoutData(new GridData(GridData.FILL_BOTH));
		armarBody();
	}

	/**
	 * Any condition that is not an If is cast to IfElse and shown as If-Else.
	 */
	private void cargarTipoDeIndagacion() {
		IIndagacion indagacion = ((IIndagable) sentencia).getIndagacion();
		if (indagacion instanceof If) {
			If = (If) indagacion;
			desplegarIf();
		} else {
			IfElse = (IfElse) indagacion;
			desplegarIfElse();
		}
	}

	private StyledText cargarProposicion(String valor) {
		Group GProposicion = UI.ui.crearAgrupacionDeCampo(CEstructura,
				SWT.FLAT, new GridData(GridData.FILL_HORIZONTAL),
				MarcoDeTrabajoTORRATOR.etiquetas.getString("Proposicion"), 1,
				false);
		StyledText STProposicion = crearEditor(GProposicion, valor, SWT.MULTI
				| Dialogo.OPCION);
		// A fixed 50-pixel height hint sets the editor's height, while FILL_HORIZONTAL stretches
		// its width.
		GridData gd2 = new GridData(GridData.FILL_HORIZONTAL);
		gd2.heightHint = 50;
		STProposicion.setLayoutData(gd2);
		return STProposicion;
	}

	/**
	 * Runs on each toggle of the Else box; the shared editor then shows the proposition stored in
	 * the newly chosen object.
	 */
	private void cambiar() {
		if (BElse.getSelection())
			desplegarIfElse();
		else
			desplegarIf();
	}

	private void cargarElse(boolean prendido) {
		// The check box is created after the proposition editor, so it sits below it in the body's
		// one-column grid.
		BElse = UI.ui.crearBoton(CEstructura, "Else", SWT.CHECK | SWT.FLAT);
		BElse.addListener(SWT.Selection, e -> {
			cambiar();
		});
		BElse.setSelection(prendido);
	}

	private void desplegarIf() {
		FEstructura.setText("If");
		armarBody();
		// The editor and check box are built only on the first display. Later switches just
		// replace the text, so unchecking Else puts If.proposicion in place of whatever the editor
		// held.
		if (TIfElse == null) {
			TIfElse = cargarProposicion(If.proposicion);
			cargarElse(false);
		} else
			TIfElse.setText(If.proposicion);
		CEstructura.layout();
	}

	private void desplegarIfElse() {
		FEstructura.setText("If-Else");
		armarBody();
		if (TIfElse == null) {
			TIfElse = cargarProposicion(IfElse.proposicion);
			cargarElse(true);
		} else
			TIfElse.setText(IfElse.proposicion);
		CEstructura.layout();
	}


	/**
	 * Each call fetches the form body into CEstructura and gives it a fresh one-column GridLayout.
	 */
	private void armarBody() {
		CEstructura = FEstructura.getBody();
		CEstructura.setLayoutData(new GridData(GridData.FILL_BOTH));
		CEstructura.setLayout(new GridLayout());
	}

	/**
	 * The check box, not the sentence's current kind, decides which object is saved.
	 */
	protected void extraerInformacion() {
		IIndagacion indagacion = ((IIndagable) sentencia).getIndagacion();
		if(BElse.getSelection())
			extraerIfElse(indagacion);
		else
			extraerIf(indagacion);
		
		extraerDatosDeDibujo(sentencia);
		sentencia.setCreado(true);
		sentencia.actualizarCodigo();
	}
	
	private void extraerIf(IIndagacion indagacion) {
		If.proposicion = TIfElse.getText();
		If.firmar();
		// Conversion is needed only on a kind change; if the sentence already held an If, that
		// same object was just updated.
		if(!(indagacion instanceof If)){
			((IIndagable)sentencia).convertirAIndagacion(If);
			nodo.setIconos(If.getMultiIcono());
			nodo.setNombreDeTipo(If.getNombre());
		}
	}

	private void extraerIfElse(IIndagacion indagacion) {
		IfElse.proposicion = TIfElse.getText();
		IfElse.firmar();
		// On conversion, the new If-Else's second body gets the same container adder as its first
		// body, then the node's icons and type name are switched.
		if(!(indagacion instanceof IfElse)){
			((IIndagable)sentencia).convertirAIndagacion(IfElse);
			((AEstructura)sentencia).cuerpos[1].setAdicionadorContenedor(
					((AEstructura)sentencia).cuerpos[0].getAdicionadorContenedor());
			nodo.setIconos(IfElse.getMultiIcono());
			nodo.setNombreDeTipo(IfElse.getNombre());
		}
	}

	@Override
	protected String getMensajeDelTipo() {
		return getEtiqueta("Introduzca_nombre_de_la_indagacion");
	}
}
