// Stand-in for the AIA platform's class DialogoDeSentencia: the base window (sheets, OK, Cancel) of the sentence dialogs and their shared widgets.
package com.uml.logica.componentes.secuencia.dialogos;

import java.util.ArrayList;
import java.util.List;

import javax.lang.model.SourceVersion;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Form;

import com.componentes.diseno.lmc.marcosDeReferencia.Paquete;
import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.presentacion.dialogos.Dialogo;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.gui.presentacion.marcoGrafico.partes.pizarrita.GCaracteristica;
import com.librerias.UI;
import com.uml.MarcoDeTrabajoUML;
import com.uml.logica.componentes.secuencia.AEstructura;
import com.uml.logica.componentes.secuencia.ASentencia;
import com.uml.logica.componentes.secuencia.Grupo;
import com.uml.logica.componentes.secuencia.api.ICiclable;
import com.uml.logica.componentes.secuencia.api.IDeclaracion;
import com.uml.logica.componentes.secuencia.api.IInstruccionable;
import com.uml.logica.core.bloquesDeConstruccion.elementos.agrupacion.Frame;

import fGrafico.IPizarra;

public abstract class DialogoDeSentencia extends Dialogo {

	public static final Paquete[] OPERADORES_DE_RELACION = crearPaquetes("<", "<=", ">", ">=", "==", "!=");

	/** The shell given to the constructor; the window is its child. */
	public Shell padre;
	/** The dialog's window, built by mostrar(). */
	public Shell ventana;
	public CTabFolder hojasDelDialgo;
	public Button OK, Cancelar;
	/** The message form made by ponerEtiquetaDeMensaje. */
	public Form FMensaje;
	/** The drawing sheet's name field. */
	public Text TNombreDelDibujo;
	/** The last list of declared names made by crearLosMarcosDeReferencia. */
	public Combo CMarcosDeReferencia;

	public Nodo nodo;
	public IPizarra pizarra;
	public ASentencia sentencia;
	/** The declarations on the board: declaration instructions and loop counters. */
	public List<IDeclaracion> declaraciones = new ArrayList<IDeclaracion>();

	public DialogoDeSentencia(Shell shell, Nodo nodo, IPizarra pizarra) {
		this.padre = shell;
		this.nodo = nodo;
		this.pizarra = pizarra;
		this.sentencia = (ASentencia) nodo.getGrafo();
		if (pizarra instanceof Pizarra)
			reunirDeclaraciones(((Pizarra) pizarra).nodos);
	}

	private void reunirDeclaraciones(List<Nodo> nodos) {
		for (Nodo n : nodos) {
			AGrafo grafo = n.getGrafo();
			if (grafo instanceof IInstruccionable && ((IInstruccionable) grafo).getInstruccion() instanceof IDeclaracion)
				declaraciones.add((IDeclaracion) ((IInstruccionable) grafo).getInstruccion());
			if (grafo instanceof ICiclable && ((ICiclable) grafo).getCiclo().getDeclaracion() != null)
				declaraciones.add(((ICiclable) grafo).getCiclo().getDeclaracion());
			if (grafo instanceof AEstructura)
				for (Grupo cuerpo : ((AEstructura) grafo).cuerpos)
					reunirDeclaraciones(cuerpo.getNodosSentencias());
			if (grafo instanceof Frame)
				reunirDeclaraciones(((Frame) grafo).getNodos());
		}
	}

	/**
	 * Builds the window (sheets, OK, Cancel), fills the sheets, opens it and waits until it is
	 * closed. OK runs extraerInformacion() and then closes; Cancel only closes.
	 */
	public void mostrar() {
		ventana = new Shell(padre, SWT.DIALOG_TRIM | SWT.RESIZE | SWT.APPLICATION_MODAL);
		ventana.setData(this);
		ventana.setText(nodo.getNombreDeTipo());
		ventana.setLayout(new GridLayout());

		hojasDelDialgo = new CTabFolder(ventana, SWT.BORDER | SWT.TOP);
		hojasDelDialgo.setLayoutData(new GridData(GridData.FILL_BOTH));

		Composite botones = new Composite(ventana, SWT.NONE);
		botones.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
		botones.setLayout(new GridLayout(2, true));
		OK = UI.ui.crearBoton(botones, "OK", SWT.PUSH);
		OK.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		OK.addListener(SWT.Selection, e -> {
			extraerInformacion();
			ventana.close();
		});
		Cancelar = UI.ui.crearBoton(botones, getEtiqueta("Cancelar"), SWT.PUSH);
		Cancelar.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		Cancelar.addListener(SWT.Selection, e -> ventana.close());

		cargarHojasDelDialogo();
		if (hojasDelDialgo.getItemCount() > 0)
			hojasDelDialgo.setSelection(0);

		ventana.pack();
		ventana.open();
		Display display = ventana.getDisplay();
		while (!ventana.isDisposed())
			if (!display.readAndDispatch())
				display.sleep();
	}

	/** Fills hojasDelDialgo (each sheet with llenarItem). */
	protected abstract void cargarHojasDelDialogo();

	protected abstract void llenarDialogoGeneral(Composite padre);

	/** Writes the dialog's values back into the sentence (run by OK). */
	protected abstract void extraerInformacion();

	/** The prompt shown when the name is missing. */
	protected abstract String getMensajeDelTipo();

	/** The text the symbol buttons write into. */
	protected StyledText getTextoEnfocado() {
		return null;
	}

	public static String getEtiqueta(String clave) {
		return MarcoDeTrabajoUML.etiquetas.getString(clave);
	}

	protected void llenarItem(Composite hoja, String texto, Image imagen) {
		CTabItem item = new CTabItem(hojasDelDialgo, SWT.NONE);
		item.setText(texto);
		item.setImage(imagen);
		item.setControl(hoja);
	}

	/** The message form, where verificarDeclaracion writes why a name is refused. */
	protected void ponerEtiquetaDeMensaje(Composite padre) {
		FMensaje = UI.ui.crearSubForma(padre, "");
		FMensaje.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	/**
	 * Accepts a Java identifier that no other declaration on the board uses (the sentence's own
	 * declaration does not count): clears the message and enables OK. Otherwise writes why into
	 * FMensaje and disables OK.
	 */
	protected boolean verificarDeclaracion(String nombre) {
		String razon = null;
		if (nombre == null || nombre.isEmpty())
			razon = getMensajeDelTipo();
		else if (!SourceVersion.isIdentifier(nombre) || SourceVersion.isKeyword(nombre))
			razon = getEtiqueta("Nombre_no_valido") + ": " + nombre;
		else if (estaDeclarado(nombre))
			razon = getEtiqueta("Nombre_ya_declarado") + ": " + nombre;
		if (FMensaje != null && !FMensaje.isDisposed())
			GCaracteristica.setTextoDeForma(FMensaje, razon == null ? "" : razon);
		if (OK != null && !OK.isDisposed())
			OK.setEnabled(razon == null);
		return razon == null;
	}

	private boolean estaDeclarado(String nombre) {
		IDeclaracion propia = getDeclaracionPropia();
		for (IDeclaracion declaracion : declaraciones)
			if (declaracion != propia && nombre.equals(declaracion.getTipoNombreDimension()[1]))
				return true;
		return false;
	}

	private IDeclaracion getDeclaracionPropia() {
		if (sentencia instanceof IInstruccionable && ((IInstruccionable) sentencia).getInstruccion() instanceof IDeclaracion)
			return (IDeclaracion) ((IInstruccionable) sentencia).getInstruccion();
		if (sentencia instanceof ICiclable)
			return ((ICiclable) sentencia).getCiclo().getDeclaracion();
		return null;
	}

	/** The drawing sheet: the sentence's name. */
	protected void llenarDialogoDeDibujo(Composite hoja, ASentencia sentencia) {
		Composite c = UI.ui.crearSeccion(hoja, getEtiqueta("Dibujo"), 2, false)[1];
		UI.ui.crearLabel(c, getEtiqueta("Nombre"));
		TNombreDelDibujo = UI.ui.crearTexto(c, sentencia.getNombre());
		TNombreDelDibujo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	protected void extraerDatosDeDibujo(ASentencia sentencia) {
		sentencia.setNombre(TNombreDelDibujo.getText());
	}

	/** The text that has the focus, else the first one still there. */
	protected StyledText escogerTexto(StyledText[] textos) {
		for (StyledText texto : textos)
			if (texto != null && !texto.isDisposed() && texto.isFocusControl())
				return texto;
		for (StyledText texto : textos)
			if (texto != null && !texto.isDisposed())
				return texto;
		return null;
	}

	protected StyledText crearEditor(Composite padre, String texto, int estilo) {
		StyledText editor = new StyledText(padre, estilo);
		editor.setText(texto);
		return editor;
	}

	/** A row of symbol buttons that write their symbol into getTextoEnfocado(). */
	protected void montarSimbolos(Composite padre) {
		String[] simbolos = { "+", "-", "*", "/", "%", "=", "<", ">", "!", "&", "|", "(", ")", "\"" };
		Composite fila = UI.ui.crearComposite(padre, SWT.NONE);
		GridLayout gl = new GridLayout(simbolos.length, true);
		gl.marginWidth = gl.marginHeight = 0;
		fila.setLayout(gl);
		for (String simbolo : simbolos) {
			// "&&" shows a plain "&" (a single one marks a mnemonic).
			Button boton = UI.ui.crearBoton(fila, simbolo.replace("&", "&&"), SWT.PUSH | SWT.FLAT);
			boton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			boton.addListener(SWT.Selection, e -> {
				StyledText texto = getTextoEnfocado();
				if (texto != null)
					insertar(texto, simbolo);
			});
		}
	}

	/** A list of the declared names; choosing one writes it into the given texts. */
	protected void crearLosMarcosDeReferencia(Composite padre, StyledText[] textos) {
		String[] nombres = new String[declaraciones.size()];
		for (int i = 0; i < nombres.length; i++)
			nombres[i] = declaraciones.get(i).getTipoNombreDimension()[1];
		Combo combo = UI.ui.crearComboAgrupado(padre, SWT.FLAT, new GridData(GridData.FILL_HORIZONTAL),
				getEtiqueta("Marcos_de_referencia"), SWT.READ_ONLY, nombres);
		combo.addListener(SWT.Selection, e -> {
			for (StyledText texto : textos)
				if (texto != null && !texto.isDisposed())
					insertar(texto, combo.getText());
		});
		CMarcosDeReferencia = combo;
	}

	/** Replaces the selection with the text and puts the caret after it. */
	private void insertar(StyledText texto, String agregado) {
		Point seleccion = texto.getSelection();
		texto.insert(agregado);
		texto.setCaretOffset(seleccion.x + agregado.length());
	}

	protected String[] getTipos() {
		return new String[] { "boolean", "byte", "char", "short", "int", "long", "float", "double", "String", "Object" };
	}

	protected Paquete[] crearPaquetesDeOperadoresAsignacion() {
		return crearPaquetes("=", "+=", "-=", "*=", "/=");
	}

	protected Paquete[] crearPaquetesDeOperadoresIncrementales() {
		return crearPaquetes("+=", "-=", "++", "--", "*=", "/=");
	}

	protected Image definirImagenDelOperador(String operador) {
		return Paquete.dibujarOperador(operador);
	}

	private static Paquete[] crearPaquetes(String... operadores) {
		Paquete[] paquetes = new Paquete[operadores.length];
		for (int i = 0; i < operadores.length; i++)
			paquetes[i] = new Paquete(operadores[i]);
		return paquetes;
	}
}
