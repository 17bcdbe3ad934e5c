// Stand-in for the AIA platform's class Pizarra: the board, its explorer of nodes and its read-only code view.
package com.gui.presentacion.marcoGrafico.partes;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.trazo.Arco;
import com.fGrafico.logica.patrones.momento.MomentoDePizarra;
import com.patrones.gof.mediador.IMediador;
import com.uml.logica.componentes.secuencia.AEstructura;
import com.uml.logica.componentes.secuencia.ASentencia;
import com.uml.logica.componentes.secuencia.Grupo;
import com.uml.logica.core.bloquesDeConstruccion.conexiones.mensajes.Mensaje;
import com.uml.logica.core.bloquesDeConstruccion.elementos.agrupacion.Frame;

import fGrafico.IPizarra;

public class Pizarra extends Composite implements IPizarra {

	public final List<Nodo> nodos = new ArrayList<Nodo>();
	public final List<Arco> arcos = new ArrayList<Arco>();
	final List<Nodo> colocados = new ArrayList<Nodo>();
	IMediador director;
	public final Canvas lienzo;
	public final Tree explorador;
	public final StyledText codigo;

	public Pizarra(Composite padre, IMediador director) {
		super(padre, SWT.NONE);
		this.director = director;
		setLayout(new GridLayout(2, true));
		lienzo = new Canvas(this, SWT.BORDER | SWT.DOUBLE_BUFFERED);
		lienzo.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 2));
		lienzo.addPaintListener(e -> dibujar(e.gc));
		lienzo.addListener(SWT.MouseDoubleClick, e -> {
			for (Nodo nodo : nodos) {
				AGrafo grafo = nodo.getGrafo();
				if (new Rectangle(grafo.posicionX, grafo.posicionY, grafo.ancho, grafo.alto).contains(e.x, e.y))
					grafo.presentarDialogo(this, nodo, 0);
			}
		});
		explorador = new Tree(this, SWT.BORDER | SWT.SINGLE);
		explorador.setLayoutData(new GridData(GridData.FILL_BOTH));
		explorador.addListener(SWT.DefaultSelection, e -> {
			Nodo nodo = (Nodo) e.item.getData();
			nodo.getGrafo().presentarDialogo(this, nodo, 0);
		});
		codigo = new StyledText(this, SWT.BORDER | SWT.MULTI | SWT.READ_ONLY | SWT.V_SCROLL | SWT.H_SCROLL);
		codigo.setLayoutData(new GridData(GridData.FILL_BOTH));
	}

	public IMediador getDirectorDeArtefactos() {
		return director;
	}

	/**
	 * Puts a created node or connection into the body or non-viewer frame selected in the
	 * explorer when that admits it, otherwise on the board.
	 */
	public void colocar(Object creado) {
		TreeItem[] seleccion = explorador.getSelection();
		AGrafo destino = seleccion.length > 0 ? ((Nodo) seleccion[0].getData()).getGrafo() : null;
		Frame marco = destino instanceof Frame && !((Frame) destino).isVisor() ? (Frame) destino : null;
		if (creado instanceof Nodo) {
			Nodo nodo = (Nodo) creado;
			AGrafo grafo = nodo.getGrafo();
			if (!(destino instanceof Grupo && grafo instanceof ASentencia && ((Grupo) destino).adicionar(nodo))) {
				if (marco != null)
					marco.getNodos().add(nodo);
				else {
					grafo.setPosicionX(10);
					grafo.setPosicionY(10 + 40 * nodos.size());
					nodos.add(nodo);
				}
			}
			if (grafo instanceof ASentencia)
				((ASentencia) grafo).adicionarA(this);
			colocados.add(nodo);
		} else {
			Arco arco = (Arco) creado;
			int n = colocados.size();
			arco.unir(n > 0 ? colocados.get(Math.max(n - 2, 0)) : null, n > 0 ? colocados.get(n - 1) : null);
			if (!(destino instanceof Grupo && arco instanceof Mensaje && ((Grupo) destino).adicionar(arco))) {
				if (marco != null)
					marco.getArcos().add(arco);
				else
					arcos.add(arco);
			}
		}
		actualizarCodigo();
	}

	/**
	 * Numbers the messages, regenerates the code and refreshes the explorer and the drawing.
	 */
	public void actualizarCodigo() {
		int numero = 1;
		for (Nodo nodo : nodos)
			if (nodo.getGrafo() instanceof ASentencia)
				numero = ((ASentencia) nodo.getGrafo()).enumerar(numero);
		StringBuilder texto = new StringBuilder();
		int linea = 1;
		for (Nodo nodo : nodos)
			if (nodo.getGrafo() instanceof ASentencia) {
				ASentencia sentencia = (ASentencia) nodo.getGrafo();
				texto.append(sentencia.generarCodigo("", linea)).append("\n");
				linea += sentencia.acumuladoDeLineas;
			}
		codigo.setText(texto.toString());
		llenarExplorador();
		lienzo.redraw();
	}

	void llenarExplorador() {
		TreeItem[] seleccion = explorador.getSelection();
		Object escogido = seleccion.length > 0 ? seleccion[0].getData() : null;
		explorador.removeAll();
		for (Nodo nodo : nodos)
			llenar(new TreeItem(explorador, SWT.NONE), nodo, escogido);
		expandir(explorador.getItems());
	}

	void expandir(TreeItem[] items) {
		for (TreeItem item : items) {
			item.setExpanded(true);
			expandir(item.getItems());
		}
	}

	void llenar(TreeItem item, Nodo nodo, Object escogido) {
		AGrafo grafo = nodo.getGrafo();
		String texto = nodo.getNombreDeTipo();
		if (grafo instanceof ASentencia && ((ASentencia) grafo).firma != null)
			texto += "  " + ((ASentencia) grafo).firma.getTexto();
		item.setText(texto);
		item.setData(nodo);
		if (nodo.getIconos() != null)
			item.setImage(nodo.getIconos().getImagen(0));
		List<Nodo> hijos = new ArrayList<Nodo>();
		if (grafo instanceof AEstructura)
			hijos = ((AEstructura) grafo).nodos;
		else if (grafo instanceof Grupo)
			hijos = ((Grupo) grafo).getNodosSentencias();
		else if (grafo instanceof Frame)
			hijos = ((Frame) grafo).getNodos();
		for (Nodo hijo : hijos)
			llenar(new TreeItem(item, SWT.NONE), hijo, escogido);
		if (nodo == escogido)
			explorador.setSelection(item);
	}

	void dibujar(GC pintor) {
		for (Nodo nodo : nodos)
			nodo.getGrafo().dibujar(pintor, this, false, null);
		for (Arco arco : arcos)
			if (arco.getNodoFuente() != null) {
				AGrafo fuente = arco.getNodoFuente().getGrafo(), objetivo = arco.getNodoObjetivo().getGrafo();
				pintor.drawLine(fuente.posicionX + fuente.ancho, fuente.posicionY + 8, objetivo.posicionX, objetivo.posicionY + 8);
			}
	}

	/**
	 * A deep copy of the board's nodes and arcs.
	 */
	public MomentoDePizarra crearMomento() {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			try (ObjectOutputStream salida = new ObjectOutputStream(bytes)) {
				salida.writeObject(new MomentoDePizarra(new ArrayList<Nodo>(nodos), new ArrayList<Arco>(arcos)));
			}
			try (ObjectInputStream entrada = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
				return (MomentoDePizarra) entrada.readObject();
			}
		} catch (IOException | ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Shows a moment's nodes and arcs on this board.
	 */
	public void cargarMomento(MomentoDePizarra momento) {
		nodos.addAll(momento.getNodos());
		arcos.addAll(momento.getArcos());
		actualizarCodigo();
	}
}
