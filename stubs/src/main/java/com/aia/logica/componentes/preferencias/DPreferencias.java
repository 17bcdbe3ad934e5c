// Stand-in for the AIA platform's class DPreferencias: the preferences window (registered entries and a property section) and its static helpers over an in-memory store.
package com.aia.logica.componentes.preferencias;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.ColorDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.forms.widgets.Section;

import com.aia.logica.api.IPreferenciable;
import com.apariencia.Color;

public class DPreferencias {

	/** In-memory store of the preferences: group, key -> text. */
	public static class AdministradorDePreferencias {

		private final Map<String, String> valores = new HashMap<>();

		public String getValorActualDeLaPropiedad(String grupo, String clave) {
			return valores.get(grupo + "/" + clave);
		}

		public void crearPropiedad(String grupo, String clave, String valor) {
			valores.put(grupo + "/" + clave, valor);
		}
	}

	public static final AdministradorDePreferencias mngPreferencias = new AdministradorDePreferencias();

	/** Asks for a color over the given window; null when nothing is chosen. */
	public static Function<Shell, RGB> selectorDeColor = ventana -> new ColorDialog(ventana).open();

	private static final String VALOR_INICIAL = "valorInicial";

	private final List<IPreferenciable> preferenciables = new ArrayList<>();

	public Shell ventana;
	/** The registered entries, one row (name, image) each, in registration order. */
	public Table lista;
	public Section SPropiedad;

	public DPreferencias() {
	}

	public void adicionarPreferenciable(IPreferenciable preferenciable) {
		preferenciables.add(preferenciable);
		if (lista != null && !lista.isDisposed()) {
			adicionarALaLista(preferenciable);
		}
	}

	/** Builds the window the first time (or after it was closed) and opens it; it does not wait. */
	public void abrir() {
		if (ventana == null || ventana.isDisposed()) {
			construir();
		}
		ventana.open();
	}

	private void construir() {
		ventana = new Shell(Display.getDefault());
		ventana.setText("Preferencias");
		ventana.setLayout(new GridLayout(2, false));

		lista = new Table(ventana, SWT.SINGLE | SWT.BORDER | SWT.V_SCROLL);
		lista.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true));
		for (IPreferenciable preferenciable : preferenciables) {
			adicionarALaLista(preferenciable);
		}

		SPropiedad = new Section(ventana, Section.TITLE_BAR);
		SPropiedad.setLayoutData(new GridData(GridData.FILL_BOTH));
		Composite cliente = new Composite(SPropiedad, SWT.NONE);
		cliente.setLayout(new GridLayout());
		SPropiedad.setClient(cliente);

		lista.addListener(SWT.Selection, e -> {
			int indice = lista.getSelectionIndex();
			if (indice < 0) {
				return;
			}
			IPreferenciable preferenciable = preferenciables.get(indice);
			for (Control hijo : cliente.getChildren()) {
				hijo.dispose();
			}
			SPropiedad.setText(preferenciable.getNombre());
			preferenciable.cargarPreferencias(this);
			ventana.layout(true, true);
		});
		ventana.setSize(760, 520);
	}

	private void adicionarALaLista(IPreferenciable preferenciable) {
		TableItem item = new TableItem(lista, SWT.NONE);
		item.setText(preferenciable.getNombre());
		item.setImage(preferenciable.getImagen());
	}

	// Static helpers

	public static boolean sacarBoolean(String grupo, String clave, boolean porDefecto) {
		String valor = mngPreferencias.getValorActualDeLaPropiedad(grupo, clave);
		return valor != null ? Boolean.parseBoolean(valor) : porDefecto;
	}

	/** Puts the stored "r,g,b" into the color; nothing when there is none. */
	public static void cargarColor(String grupo, String clave, Color color) {
		String valor = mngPreferencias.getValorActualDeLaPropiedad(grupo, clave);
		if (valor != null) {
			String[] partes = valor.split(",");
			color.setRGB(Integer.parseInt(partes[0].trim()), Integer.parseInt(partes[1].trim()), Integer.parseInt(partes[2].trim()));
		}
	}

	private static void guardarColor(String grupo, String clave, Color color) {
		mngPreferencias.crearPropiedad(grupo, clave, color.getRojo() + "," + color.getVerde() + "," + color.getAzul());
	}

	/** A label with the text and a button showing the color; a click asks for a new color, changes it and stores it. */
	public static Button crearBotonDeColor(Color color, Composite padre, String grupo, String clave, String etiqueta) {
		new Label(padre, SWT.NONE).setText(etiqueta);
		Button boton = new Button(padre, SWT.PUSH);
		pintarMuestra(boton, color);
		boton.addListener(SWT.Selection, e -> {
			RGB elegido = selectorDeColor.apply(boton.getShell());
			if (elegido != null) {
				color.setRGB(elegido.red, elegido.green, elegido.blue);
				guardarColor(grupo, clave, color);
				pintarMuestra(boton, color);
			}
		});
		boton.addListener(SWT.Dispose, e -> boton.getImage().dispose());
		return boton;
	}

	private static void pintarMuestra(Button boton, Color color) {
		Image anterior = boton.getImage();
		Image muestra = new Image(boton.getDisplay(), 32, 16);
		GC gc = new GC(muestra);
		gc.setBackground(new org.eclipse.swt.graphics.Color(color.getRGB()));
		gc.fillRectangle(0, 0, 32, 16);
		gc.dispose();
		boton.setImage(muestra);
		if (anterior != null) {
			anterior.dispose();
		}
	}

	/** A check button showing the stored value, or valor[0] when none; a click stores the selection. */
	public static Button crearBotonDeBooleano(boolean[] valor, Composite padre, String grupo, String clave, String etiqueta) {
		Button boton = new Button(padre, SWT.CHECK);
		boton.setText(etiqueta);
		boton.setData(VALOR_INICIAL, valor[0]);
		boton.setSelection(sacarBoolean(grupo, clave, valor[0]));
		boton.addListener(SWT.Selection, e -> mngPreferencias.crearPropiedad(grupo, clave, String.valueOf(boton.getSelection())));
		return boton;
	}

	public static Link crearLinkDeValoresPorDefecto(Composite padre, Listener accion, GridData datos) {
		Link link = new Link(padre, SWT.NONE);
		link.setText("<a>Valores por defecto</a>");
		link.setLayoutData(datos);
		link.addListener(SWT.Selection, accion);
		return link;
	}

	public static void reiniciarBotonDeColor(Button boton, Color color, String grupo, String clave) {
		color.reiniciar();
		guardarColor(grupo, clave, color);
		pintarMuestra(boton, color);
	}

	public static boolean reiniciarBoleano(Button boton, String grupo, String clave) {
		boolean inicial = (Boolean) boton.getData(VALOR_INICIAL);
		boton.setSelection(inicial);
		mngPreferencias.crearPropiedad(grupo, clave, String.valueOf(inicial));
		return inicial;
	}

	/** The title, the description and a folder filling the rest of padre. */
	public static CTabFolder montarFolder(Composite padre, String titulo, String descripcion) {
		padre.setLayout(new GridLayout());
		new Label(padre, SWT.NONE).setText(titulo);
		new Label(padre, SWT.WRAP).setText(descripcion);
		CTabFolder folder = new CTabFolder(padre, SWT.BORDER | SWT.TOP);
		folder.setLayoutData(new GridData(GridData.FILL_BOTH));
		return folder;
	}

	public static CTabItem llenarItem(CTabFolder folder, Control control, String texto, Image imagen) {
		CTabItem item = new CTabItem(folder, SWT.NONE);
		item.setText(texto);
		item.setImage(imagen);
		item.setControl(control);
		return item;
	}
}
