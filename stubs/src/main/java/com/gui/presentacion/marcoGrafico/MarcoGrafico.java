// Stand-in for the AIA platform's class MarcoGrafico: a diagram frame with its tool bars and its board.
package com.gui.presentacion.marcoGrafico;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

import com.fGrafico.logica.patrones.adaptador.AdaptadorAtable;
import com.fGrafico.logica.patrones.comando.sobrePizarra.ComandoDeCreacion;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.gui.presentacion.marcoGrafico.reglasDeBotonesAsociadosAComandos.ReglaDeCreacion;
import com.gui.repositorio.entidades.TMarcoGrafico;
import com.patrones.gof.mediador.IMediador;

public abstract class MarcoGrafico {

	public Composite barras;
	public Pizarra pizarra;
	protected TMarcoGrafico tipoDeMarco;

	public MarcoGrafico() {
	}

	public MarcoGrafico(IMediador directorDeArtefactos, TMarcoGrafico tipoDeMarco, Composite contenedor) {
		this.tipoDeMarco = tipoDeMarco;
		// The bars on top; below them the board, with room on its left for an expand bar.
		contenedor.setLayout(new GridLayout(2, false));
		barras = new Composite(contenedor, SWT.NONE);
		barras.setLayout(new GridLayout());
		barras.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 2, 1));
		pizarra = new Pizarra(contenedor, directorDeArtefactos);
		pizarra.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
		construirBarraDeHerramientas(this);
	}

	public void construirBarraDeHerramientas(MarcoGrafico marcoGrafico) {
		llenarBarraDeArtefactos(marcoGrafico);
	}

	protected abstract ToolBar llenarBarraDeArtefactos(MarcoGrafico marcoGrafico);

	protected abstract AdaptadorAtable getRegla();

	/**
	 * A push button whose selection runs the command; the rule keeps the button.
	 */
	public ReglaDeCreacion ponerBotonEnLaBarra(MarcoGrafico marcoGrafico, ToolBar barra, ReglaDeCreacion regla, Image imagen,
			ComandoDeCreacion comando, int tamano, String textoDeAyuda) {
		ToolItem item = new ToolItem(barra, SWT.PUSH);
		item.setImage(imagen);
		// Without its art (the platform's is not rebuilt) the button shows its help text.
		if (imagen == null)
			item.setText(textoDeAyuda);
		item.setToolTipText(textoDeAyuda);
		item.addListener(SWT.Selection, e -> comando.ejecutar());
		regla.botonItem = item;
		return regla;
	}
}
