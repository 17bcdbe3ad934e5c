/*
 * Builds the workbench and diagrams on one shared display and drives their widgets by sending
 * events straight to listeners. Buttons are found by text or tool tip, and new nodes by comparing
 * the explorer tree before and after a press. Dialogs opened by a double-click are handled by a
 * task queued on the display beforehand. The workbench is cached statically, so every diagram
 * secuencia() builds shares one mediator.
 */
package com.torrator;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.ExpandItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.presentacion.marcoGrafico.MarcoGrafico;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.gui.repositorio.entidades.TMarcoGrafico;
import com.patrones.gof.mediador.IMediador;
import com.torrator.logica.core.diagramas.DiagramaDeRealizacionDeCasos;
import com.torrator.logica.core.diagramas.DiagramaDeSecuenciaExtendido;
import com.uml.logica.componentes.secuencia.dialogos.DialogoDeSentencia;

/**
 * Builds what the platform's start builds and works its widgets as a user would.
 */
public final class Entorno {

	public static final Display display = Display.getDefault();
	/**
	 * Null until the first marco() call; nothing here resets it, so later callers get the same
	 * workbench and whatever state earlier tests left in it.
	 */
	static MarcoDeTrabajoTORRATOR marco;

	/** The workbench, built once with the platform's four-argument constructor. */
	public static MarcoDeTrabajoTORRATOR marco() {
		if (marco == null) {
			marco = new MarcoDeTrabajoTORRATOR(new TMarcoGrafico("TORRATOR"), new Shell(display), "TORRATOR", null);
			marco.posicionarPaleta();
		}
		return marco;
	}

	/**
	 * A separate 1000 by 700 shell per diagram; it is not opened here.
	 */
	static Composite contenedor() {
		Shell ventana = new Shell(display);
		ventana.setLayout(new FillLayout());
		ventana.setSize(1000, 700);
		return new Composite(ventana, SWT.NONE);
	}

	public static DiagramaDeSecuenciaExtendido secuencia() {
		return new DiagramaDeSecuenciaExtendido(marco(), new TMarcoGrafico("SecuenciaExtendido"), contenedor());
	}

	public static DiagramaDeRealizacionDeCasos realizacion(IMediador director) {
		return new DiagramaDeRealizacionDeCasos(director, new TMarcoGrafico("RealizacionDeCasos"), contenedor());
	}

	/** Every tool bar button of the frame: its bars, then the expand bar's groups. */
	public static List<ToolItem> botones(MarcoGrafico marcoGrafico) {
		List<ToolItem> botones = new ArrayList<ToolItem>();
		for (Control control : marcoGrafico.barras.getChildren())
			if (control instanceof ToolBar)
				botones.addAll(List.of(((ToolBar) control).getItems()));
		if (marcoGrafico instanceof DiagramaDeSecuenciaExtendido)
			for (ExpandItem item : ((DiagramaDeSecuenciaExtendido) marcoGrafico).barraDeExpansion.getItems())
				botones.addAll(List.of(((ToolBar) ((Composite) item.getControl()).getChildren()[0]).getItems()));
		return botones;
	}

	/** The button whose text or help text is that. */
	public static ToolItem boton(MarcoGrafico marcoGrafico, String texto) {
		for (ToolItem boton : botones(marcoGrafico))
			if (texto.equals(boton.getText()) || texto.equals(boton.getToolTipText()))
				return boton;
		throw new AssertionError("no button " + texto);
	}

	public static void pulsar(Widget widget) {
		widget.notifyListeners(SWT.Selection, new Event());
	}

	/** Presses the button and gives the node it made, wherever the board put it. */
	public static Nodo crear(MarcoGrafico marcoGrafico, String texto) {
		List<Nodo> antes = nodos(marcoGrafico.pizarra);
		pulsar(boton(marcoGrafico, texto));
		// Parents come first in nodos, so a press that adds a structure with body nodes returns
		// the structure: before [A], after [A, S, body of S] gives S. Null when no node was added.
		for (Nodo nodo : nodos(marcoGrafico.pizarra))
			if (!antes.contains(nodo))
				return nodo;
		return null;
	}

	/** The nodes shown in the board's explorer, parents first. */
	public static List<Nodo> nodos(Pizarra pizarra) {
		List<Nodo> nodos = new ArrayList<Nodo>();
		for (TreeItem item : items(pizarra.explorador.getItems(), new ArrayList<TreeItem>()))
			nodos.add((Nodo) item.getData());
		return nodos;
	}

	static List<TreeItem> items(TreeItem[] items, List<TreeItem> todos) {
		for (TreeItem item : items) {
			todos.add(item);
			items(item.getItems(), todos);
		}
		return todos;
	}

	public static TreeItem item(Pizarra pizarra, Nodo nodo) {
		for (TreeItem item : items(pizarra.explorador.getItems(), new ArrayList<TreeItem>()))
			if (item.getData() == nodo)
				return item;
		throw new AssertionError("not in the explorer: " + nodo.getNombreDeTipo());
	}

	public static void seleccionar(Pizarra pizarra, Nodo nodo) {
		// Tree.setSelection sends no event; later presses read this selection to choose the body a
		// new element goes into.
		pizarra.explorador.setSelection(item(pizarra, nodo));
	}

	/**
	 * Double-clicks the node in the explorer and hands its dialog, once open, to the answer; the
	 * window is closed afterwards if the answer left it open.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends DialogoDeSentencia> void editar(Pizarra pizarra, Nodo nodo, Consumer<T> respuesta) {
		Throwable[] fallo = new Throwable[1];
		boolean[] abierto = new boolean[1];
		// Queued before the double-click so the dialog's own event loop runs it while the dialog
		// is open; every open shell holding a DialogoDeSentencia gets the answer.
		display.asyncExec(() -> {
			for (Shell ventana : display.getShells())
				if (!ventana.isDisposed() && ventana.getData() instanceof DialogoDeSentencia) {
					abierto[0] = true;
					try {
						respuesta.accept((T) ventana.getData());
					} catch (Throwable t) {
						fallo[0] = t;
					} finally {
						// Closing a window that was left open lets the dialog's loop end and the
						// double-click handler return.
						if (!ventana.isDisposed())
							ventana.close();
					}
				}
		});
		Event clic = new Event();
		clic.item = item(pizarra, nodo);
		pizarra.explorador.notifyListeners(SWT.DefaultSelection, clic);
		// Drains the queue so the task also runs when the dialog does not block.
		while (display.readAndDispatch())
			;
		// Failures caught in the answer are rethrown on the test's call, runtime ones as they are
		// and the rest as Error, which covers assertion failures.
		if (fallo[0] instanceof RuntimeException)
			throw (RuntimeException) fallo[0];
		if (fallo[0] != null)
			throw (Error) fallo[0];
		if (!abierto[0])
			throw new AssertionError("no dialog opened");
	}
}
