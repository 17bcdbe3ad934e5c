// Stand-in for the AIA platform's class UI: plain SWT / Eclipse Forms widget helpers shared through UI.ui.
package com.librerias;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.Section;

public class UI {

	public static final UI ui = new UI();

	/** The separator's text goes before its line. */
	public static final int TEXTO_DE_SEPARADOR_AL_INICIO = SWT.LEAD;

	/**
	 * Adds the action to the form's heading tool bar and shows it.
	 */
	public void adicionarItemABarraDeForma(Form forma, Action accion) {
		forma.getToolBarManager().add(accion);
		forma.getToolBarManager().update(true);
	}

	/**
	 * A titled Group laid out in a grid of the given columns (igualAncho: columns of equal width).
	 */
	public Group crearAgrupacion(Composite padre, int estilo, GridData datos, String titulo, int columnas, boolean igualAncho) {
		Group grupo = new Group(padre, estilo);
		grupo.setText(titulo);
		grupo.setLayout(new GridLayout(columnas, igualAncho));
		grupo.setLayoutData(datos);
		return grupo;
	}

	public Group crearAgrupacionDeCampo(Composite padre, int estilo, GridData datos, String titulo, int columnas, boolean igualAncho) {
		return crearAgrupacion(padre, estilo, datos, titulo, columnas, igualAncho);
	}

	public Button crearBoton(Composite padre, String texto, int estilo) {
		Button boton = new Button(padre, estilo);
		if (texto != null)
			boton.setText(texto);
		return boton;
	}

	public Combo crearCombo(Composite padre, int estilo) {
		return new Combo(padre, estilo);
	}

	/**
	 * A titled Group holding one Combo with the given items.
	 */
	public Combo crearComboAgrupado(Composite padre, int estiloDelGrupo, GridData datos, String titulo, int estiloDelCombo, String[] items) {
		Group grupo = crearAgrupacion(padre, estiloDelGrupo, datos, titulo, 1, false);
		Combo combo = crearCombo(grupo, estiloDelCombo);
		combo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		combo.setItems(items);
		return combo;
	}

	/**
	 * A Composite with a one-column grid (callers may set their own layout).
	 */
	public Composite crearComposite(Composite padre, int estilo) {
		Composite composite = new Composite(padre, estilo);
		composite.setLayout(new GridLayout());
		return composite;
	}

	public Label crearLabel(Composite padre, String texto) {
		Label etiqueta = new Label(padre, SWT.NONE);
		etiqueta.setText(texto);
		return etiqueta;
	}

	/**
	 * A titled, expanded Section filling its parent: [0] the Section, [1] its client, laid out in
	 * a grid of the given columns (igualAncho: columns of equal width).
	 */
	public Composite[] crearSeccion(Composite padre, String titulo, int columnas, boolean igualAncho) {
		Section seccion = new Section(padre, ExpandableComposite.TITLE_BAR | ExpandableComposite.EXPANDED);
		seccion.setText(titulo);
		seccion.setLayoutData(new GridData(GridData.FILL_BOTH));
		Composite cliente = new Composite(seccion, SWT.NONE);
		cliente.setLayout(new GridLayout(columnas, igualAncho));
		seccion.setClient(cliente);
		return new Composite[] { seccion, cliente };
	}

	/**
	 * A row with a text and a horizontal line; the text goes first when posicion is
	 * TEXTO_DE_SEPARADOR_AL_INICIO, last otherwise.
	 */
	public Control crearSeparadorConTexto(Composite padre, String texto, int posicion) {
		Composite fila = new Composite(padre, SWT.NONE);
		GridLayout gl = new GridLayout(2, false);
		gl.marginWidth = gl.marginHeight = 0;
		fila.setLayout(gl);
		if (posicion == TEXTO_DE_SEPARADOR_AL_INICIO)
			crearLabel(fila, texto);
		new Label(fila, SWT.SEPARATOR | SWT.HORIZONTAL).setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		if (posicion != TEXTO_DE_SEPARADOR_AL_INICIO)
			crearLabel(fila, texto);
		return fila;
	}

	/**
	 * An Eclipse Forms Form with the given title; its body and heading tool bar are the caller's.
	 */
	public Form crearSubForma(Composite padre, String titulo) {
		Form forma = new Form(padre, SWT.NONE);
		forma.setText(titulo);
		return forma;
	}

	public Text crearTexto(Composite padre, String texto) {
		Text campo = new Text(padre, SWT.BORDER | SWT.SINGLE);
		campo.setText(texto);
		return campo;
	}

	/**
	 * A titled Group holding one Text with the given text.
	 */
	public Text crearTextoAgrupado(Composite padre, int estiloDelGrupo, GridData datos, String titulo, String texto) {
		Group grupo = crearAgrupacion(padre, estiloDelGrupo, datos, titulo, 1, false);
		Text campo = crearTexto(grupo, texto);
		campo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		return campo;
	}
}
