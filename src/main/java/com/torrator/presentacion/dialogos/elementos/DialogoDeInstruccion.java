/*
 * Edits an instruction sentence as one of three kinds (declaration, statement or comment), chosen
 * with three toolbar toggles on the form. Opening the dialog records the sentence's kind in
 * opcion, builds the toolbar from it and shows that kind's fields. Each toolbar switch disposes
 * the form body and rebuilds it from that kind's EnCurso copy. Modify listeners keep the EnCurso
 * copies current, and for declarations they re-run verificarDeclaracion on the name. On OK,
 * extraerInformacion reads the visible widgets into the plain object of the checked kind,
 * converting the sentence and its node when the kind changed.
 */
package com.torrator.presentacion.dialogos.elementos;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.presentacion.dialogos.Dialogo;
import com.gui.logica.api.uml.IInstruccion;
import com.gui.presentacion.marcoGrafico.partes.pizarrita.GCaracteristica;
import com.librerias.UI;
import com.uml.MarcoDeTrabajoUML;
import com.uml.logica.componentes.secuencia.api.IInstruccionable;
import com.uml.logica.componentes.secuencia.dialogos.DialogoDeSentencia;
import com.torrator.MarcoDeTrabajoTORRATOR;
import com.torrator.logica.core.sentencias.instruccion.Comentario;
import com.torrator.logica.core.sentencias.instruccion.Declaracion;
import com.torrator.logica.core.sentencias.instruccion.Enunciado;
import com.torrator.logica.core.sentencias.instruccion.fabricas.FabricaDeComentario;
import com.torrator.logica.core.sentencias.instruccion.fabricas.FabricaDeDeclaracion;
import com.torrator.logica.core.sentencias.instruccion.fabricas.FabricaDeEnunciado;

import fGrafico.IPizarra;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Form;

public class DialogoDeInstruccion extends DialogoDeSentencia {
	Form FEstructura;
	Composite CEstructura;
	Action ADec, AEnu, ACom;
	Combo CTipo;
	Text TNombre;
	Combo CDimension;
	StyledText STValor, STEnunciado, STComentario;
	/**
	 * Each kind keeps two objects. The plain one is replaced by the sentence's own instruction
	 * when it is of that kind, and it is what gets saved. The EnCurso one starts with that
	 * instruction's values, receives live edits from the Modify listeners, and it is what a
	 * toolbar switch redisplays.
	 */
	FabricaDeDeclaracion fd = new FabricaDeDeclaracion();
	Declaracion declaracion = fd.getInstruccion();
	Declaracion declaracionEnCurso = fd.getInstruccion();

	FabricaDeEnunciado fe = new FabricaDeEnunciado();
	Enunciado enunciado = fe.getInstruccion();
	Enunciado enunciadoEnCurso = fe.getInstruccion();

	FabricaDeComentario fc = new FabricaDeComentario();
	Comentario comentario = fc.getInstruccion();
	Comentario comentarioEnCurso = fc.getInstruccion();

	/**
	 * These are the values of opcion; it is 0 only until inicializarOpcion runs.
	 */
	static final int OPCION_DECLARACION = 1, OPCION_ENUNCIADO = 2,
			OPCION_COMENTARIO = 3;
	int opcion = 0;

	public DialogoDeInstruccion(Shell shell, IPizarra pizarra, Nodo nodo) {
		super(shell, nodo, pizarra);
	}

	@Override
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

	@Override
	protected StyledText getTextoEnfocado() {
		return escogerTexto(new StyledText[] { STValor, STEnunciado,
				STComentario });
	}

	/**
	 * Anything that is neither a Declaracion nor an Enunciado counts as a comment.
	 */
	private void inicializarOpcion() {
		IInstruccion instruccion = ((IInstruccionable) sentencia)
				.getInstruccion();
		if (instruccion instanceof Declaracion) {
			opcion = OPCION_DECLARACION;
		} else if (instruccion instanceof Enunciado) {
			opcion = OPCION_ENUNCIADO;
		} else {
			opcion = OPCION_COMENTARIO;
		}
	}

	/**
	 * inicializarOpcion must come first, because crearBarra checks a toolbar item from opcion and
	 * cargarTipoDeInstruccion picks the view from it. The name check runs only when the
	 * declaration widgets exist, after the message label is placed.
	 */
	protected void llenarDialogoGeneral(Composite c) {
		inicializarOpcion();
		mostrarInstruccion(c);
		ponerEtiquetaDeMensaje(c);
		if (esDeclaracion())
			verificarDeclaracion(TNombre.getText());
	}

	/**
	 * Used when leaving the declaration view: statements and comments have no name to check, so
	 * the message text is cleared and OK is re-enabled.
	 */
	private void setearLMensajeYOK() {
		GCaracteristica.setTextoDeForma(FMensaje, "");
		OK.setEnabled(true);
	}

	private void mostrarInstruccion(Composite c) {
		Composite CInstruccion = UI.ui.crearSeccion(c,
				getEtiqueta("Instruccion"), 1, true)[1];
		crearForma(CInstruccion);
		cargarTipoDeInstruccion();
	}

	/**
	 * Builds three toggle items in declaration, statement, comment order; each ImageDescriptor
	 * captures the image array and returns the data of its own picture.
	 */
	private void crearBarra() {
		Image[] imagenes = {
				MarcoDeTrabajoTORRATOR.albumDeTORRATOR
						.getImagen("AIA_GaleriaGrafica_TORRATOR/sentencias/declaracion16.png"),
				MarcoDeTrabajoTORRATOR.albumDeTORRATOR
						.getImagen("AIA_GaleriaGrafica_TORRATOR/sentencias/enunciado16.png"),
				MarcoDeTrabajoTORRATOR.albumDeTORRATOR
						.getImagen("AIA_GaleriaGrafica_TORRATOR/sentencias/comentario16.png") };
		ADec = new Action(
				"",
				new ImageDescriptor() {
					@Override
					public ImageData getImageData() {
						return imagenes[0].getImageData();
					}
				}) {
			@Override
			public void run() {
				// JFace flips a checked item's state before run. A click on an unchecked item
				// therefore enters this branch and switches the view, while a click on the active
				// item only unchecks it and the setChecked(true) below restores it. Unchecking the
				// other two items keeps a single kind selected.
				if (ADec.isChecked()) {
					opcion = OPCION_DECLARACION;
					// The view is redisplayed from the in-progress copy, so edits made before
					// switching away come back, and the restored name is checked again.
					desplegarDeclaracion(declaracionEnCurso);
					verificarDeclaracion(TNombre.getText());
					AEnu.setChecked(false);
					ACom.setChecked(false);
				}
				ADec.setChecked(true);
			}
		};
		// The initial checked state comes from opcion, which is why inicializarOpcion has to run
		// before crearBarra.
		ADec.setChecked(opcion == OPCION_DECLARACION);
		ADec.setToolTipText(MarcoDeTrabajoTORRATOR.etiquetas
				.getString("Declaracion"));
		UI.ui.adicionarItemABarraDeForma(FEstructura, ADec);

		AEnu = new Action(
				"",
				new ImageDescriptor() {
					@Override
					public ImageData getImageData() {
						return imagenes[1].getImageData();
					}
				}) {
			@Override
			public void run() {
				if (AEnu.isChecked()) {
					opcion = OPCION_ENUNCIADO;
					setearLMensajeYOK();
					desplegarEnunciado(enunciadoEnCurso);
					ADec.setChecked(false);
					ACom.setChecked(false);
				}
				AEnu.setChecked(true);
			}
		};
		AEnu.setChecked(opcion == OPCION_ENUNCIADO);
		AEnu.setToolTipText(MarcoDeTrabajoTORRATOR.etiquetas
				.getString("Enunciado"));
		UI.ui.adicionarItemABarraDeForma(FEstructura, AEnu);

		ACom = new Action(
				"",
				new ImageDescriptor() {
					@Override
					public ImageData getImageData() {
						return imagenes[2].getImageData();
					}
				}) {
			@Override
			public void run() {
				if (ACom.isChecked()) {
					opcion = OPCION_COMENTARIO;
					setearLMensajeYOK();
					desplegarComentario(comentarioEnCurso);
					ADec.setChecked(false);
					AEnu.setChecked(false);
				}
				ACom.setChecked(true);
			}
		};
		ACom.setChecked(opcion == OPCION_COMENTARIO);
		ACom.setToolTipText(MarcoDeTrabajoTORRATOR.etiquetas
				.getString("Comentario"));
		UI.ui.adicionarItemABarraDeForma(FEstructura, ACom);
	}

	private void crearForma(Composite c) {
		FEstructura = UI.ui.crearSubForma(c, MarcoDeTrabajoTORRATOR.etiquetas
				.getString("Instruccion"));
		crearBarra();
		FEstructura.setLayoutData(new GridData(GridData.FILL_BOTH));
		armarBody();
	}

	/**
	 * The plain field becomes the sentence's own object, so saving without a kind change edits it
	 * in place. For example, a declaration with tipo int, nombre n, dimension [] and valor 0 is
	 * copied into declaracionEnCurso and then displayed from the sentence's object.
	 */
	private void cargarTipoDeInstruccion() {
		IInstruccion instruccion = ((IInstruccionable) sentencia)
				.getInstruccion();
		if (opcion == OPCION_DECLARACION) {
			declaracion = (Declaracion) instruccion;
			declaracionEnCurso.setTipoNombreDimension(declaracion.getTipoNombreDimension());
			declaracionEnCurso.valor = declaracion.valor;
			desplegarDeclaracion(declaracion);
		} else if (opcion == OPCION_ENUNCIADO) {
			enunciado = (Enunciado) instruccion;
			enunciadoEnCurso.valor = enunciado.valor;
			desplegarEnunciado(enunciado);
		} else {
			comentario = (Comentario) instruccion;
			comentarioEnCurso.valor = comentario.valor;
			desplegarComentario(comentario);
		}
	}

	/**
	 * Disposes every widget in the body, including CTipo and the editors, before another kind is
	 * drawn. A disposed CTipo is what makes esDeclaracion return false afterwards.
	 */
	private void liberar() {
		for (Control c : CEstructura.getChildren())
			c.dispose();
	}

	private void armarBody() {
		CEstructura = FEstructura.getBody();
		CEstructura.setLayoutData(new GridData(GridData.FILL_BOTH));
		CEstructura.setLayout(new GridLayout());
	}
	
	private StyledText cargarValor(Composite c, String valor) {
		Group GValor = UI.ui.crearAgrupacionDeCampo(c, SWT.FLAT,
				new GridData(GridData.FILL_HORIZONTAL),
				MarcoDeTrabajoTORRATOR.etiquetas.getString("Valor"), 1, false);
		// FILL_HORIZONTAL stretches the multi-line editor's width, while heightHint 50 fixes its
		// height.
		StyledText TValor = crearEditor(GValor, valor, SWT.FLAT | SWT.MULTI
				| Dialogo.OPCION);
		GridData gd2 = new GridData(GridData.FILL_HORIZONTAL);
		gd2.heightHint = 50;
		TValor.setLayoutData(gd2);
		return TValor;
	}

	private void desplegarComentario(Comentario comentario) {
		liberar();
		FEstructura.setText(MarcoDeTrabajoTORRATOR.etiquetas
				.getString("Comentario"));
		armarBody();
		STComentario = cargarValor(CEstructura, comentario.valor);
		// Only the in-progress copy follows typing; comentario itself is filled from the editor at
		// save time.
		STComentario.addListener(SWT.Modify, e -> {
			comentarioEnCurso.valor = STComentario.getText();
		});
		montarSimbolos(CEstructura);
		crearLosMarcosDeReferencia(CEstructura, new StyledText[] { getTextoEnfocado() });
		CEstructura.layout();
	}

	private void desplegarEnunciado(Enunciado enunciado) {
		liberar();
		FEstructura.setText(MarcoDeTrabajoTORRATOR.etiquetas
				.getString("Enunciado"));
		armarBody();
		STEnunciado = cargarValor(CEstructura, enunciado.valor);
		STEnunciado.addListener(SWT.Modify, e -> {
			enunciadoEnCurso.valor = STEnunciado.getText();
		});
		montarSimbolos(CEstructura);
		crearLosMarcosDeReferencia(CEstructura, new StyledText[] { getTextoEnfocado() });
		CEstructura.layout();
	}

	/**
	 * True only while the declaration view is on screen: CTipo is null before any declaration has
	 * been shown and disposed once liberar clears the body for another kind.
	 */
	private boolean esDeclaracion() {
		if (CTipo == null || CTipo.isDisposed())
			return false;
		return true;
	}

	private void cargarDefinicion(Composite c, Declaracion declaracion) {
		c.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Three columns with no margins put type, name and array dimension side by side on one
		// row.
		GridLayout gl = new GridLayout(3, false);
		gl.marginHeight = gl.marginWidth = 0;
		c.setLayout(gl);
		CTipo = UI.ui.crearComboAgrupado(c, SWT.FLAT, new GridData(),
				MarcoDeTrabajoTORRATOR.etiquetas.getString("Tipo"), SWT.FLAT,
				getTipos());
		CTipo.setText(declaracion.tipo);
		CTipo.addListener(SWT.Modify, e -> {
			declaracionEnCurso.tipo = CTipo.getText();
		});
		TNombre = UI.ui.crearTextoAgrupado(c, SWT.FLAT,
				new GridData(GridData.FILL_BOTH),
				MarcoDeTrabajoTORRATOR.etiquetas.getString("Nombre"),
				declaracion.nombre);
		TNombre.addListener(SWT.Modify, e -> {
			// Stores the name in the in-progress copy and passes the same value to
			// verificarDeclaracion on every change.
			verificarDeclaracion(declaracionEnCurso.nombre = TNombre.getText());
		});
		// The choices run from no brackets up to three pairs, so [][] marks a two-dimensional
		// array.
		CDimension = UI.ui.crearComboAgrupado(c, SWT.FLAT, new GridData(),
				MarcoDeTrabajoTORRATOR.etiquetas.getString("Arreglo"),
				SWT.FLAT, new String[] { "", "[]", "[][]", "[][][]" });
		CDimension.setText(declaracion.dimension);
		CDimension.addListener(SWT.Modify, e -> {
			declaracionEnCurso.dimension = CDimension.getText();
		});
	}

	private void desplegarDeclaracion(Declaracion declaracion) {
		liberar();
		FEstructura.setText(MarcoDeTrabajoTORRATOR.etiquetas
				.getString("Declaracion"));
		armarBody();
		// A nested composite holds the three-column definition row, so the value editor below
		// stays in the body's single column.
		Composite c = UI.ui.crearComposite(CEstructura, SWT.FLAT);
		cargarDefinicion(c, declaracion);
		STValor = cargarValor(CEstructura, declaracion.valor);
		STValor.addListener(SWT.Modify, e -> {
			declaracionEnCurso.valor = STValor.getText();
		});
		montarSimbolos(CEstructura);
		crearLosMarcosDeReferencia(CEstructura, new StyledText[] { getTextoEnfocado() });
		CEstructura.layout();
	}

	/**
	 * The checked toolbar item decides which kind is saved. Drawing data is extracted afterwards,
	 * then the sentence is marked created and its code is regenerated.
	 */
	protected void extraerInformacion() {
		if (ADec.isChecked()) {
			extraerDeclaracion();
		} else if (AEnu.isChecked()) {
			extraerEnunciado();
		} else {
			extraerComentario();
		}

		extraerDatosDeDibujo(sentencia);
		sentencia.setCreado(true);
		sentencia.actualizarCodigo();
	}

	/**
	 * STComentario is the editor on screen here, because checking the comment item always redraws
	 * the comment view.
	 */
	private void extraerComentario() {
		comentario.valor = STComentario.getText();
		comentario.firmar();
		IInstruccion instruccion = ((IInstruccionable) sentencia)
				.getInstruccion();
		if (!(instruccion instanceof Comentario)) {
			((IInstruccionable) sentencia).convertirAInstruccion(comentario);
			nodo.setIconos(comentario.getMultiIcono());
			nodo.setNombreDeTipo(comentario.getNombre());
		}
	}

	private void extraerEnunciado() {
		enunciado.valor = STEnunciado.getText();
		enunciado.firmar();
		IInstruccion instruccion = ((IInstruccionable) sentencia)
				.getInstruccion();
		if (!(instruccion instanceof Enunciado)) {
			((IInstruccionable) sentencia).convertirAInstruccion(enunciado);
			nodo.setIconos(enunciado.getMultiIcono());
			nodo.setNombreDeTipo(enunciado.getNombre());
		}
	}

	/**
	 * All four values come from the widgets on screen, not from declaracionEnCurso. When the
	 * sentence already held a Declaracion, declaracion is that same object and no conversion
	 * follows.
	 */
	private void extraerDeclaracion() {
		declaracion.tipo = CTipo.getText();
		declaracion.nombre = TNombre.getText();
		declaracion.dimension = CDimension.getText();
		declaracion.valor = STValor.getText();
		declaracion.firmar();
		IInstruccion instruccion = ((IInstruccionable) sentencia)
				.getInstruccion();
		// On a kind change, the sentence takes this object and its node gets the new kind's icons
		// and type name.
		if (!(instruccion instanceof Declaracion)) {
			((IInstruccionable) sentencia).convertirAInstruccion(declaracion);
			nodo.setIconos(declaracion.getMultiIcono());
			nodo.setNombreDeTipo(declaracion.getNombre());
		}
	}

	@Override
	protected String getMensajeDelTipo() {
		return getEtiqueta("Introduzca_nombre_de_la_intruccion");
	}
}
