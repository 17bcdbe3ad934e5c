// Stand-in for the AIA platform's class DiagramaDeInteraccion: a sequence diagram frame, with an expand bar unless it is a simple modeler.
package com.uml.logica.core.bloquesDeConstruccion.diagramas;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ExpandBar;

import com.fGrafico.logica.patrones.momento.MomentoDePizarra;
import com.gui.presentacion.marcoGrafico.MarcoGrafico;
import com.gui.repositorio.entidades.TMarcoGrafico;
import com.patrones.gof.mediador.IMediador;

public abstract class DiagramaDeInteraccion extends MarcoGrafico {

	public ExpandBar barraDeExpansion;

	public DiagramaDeInteraccion() {
	}

	public DiagramaDeInteraccion(IMediador directorDeArtefactos, TMarcoGrafico marco, Composite contenedor) {
		super(directorDeArtefactos, marco, contenedor);
	}

	protected boolean esUnModeladorSimple() {
		return true;
	}

	public void construirBarraDeHerramientas(MarcoGrafico marcoGrafico) {
		super.construirBarraDeHerramientas(marcoGrafico);
		if (!esUnModeladorSimple()) {
			barraDeExpansion = new ExpandBar(marcoGrafico.pizarra.getParent(), SWT.V_SCROLL);
			GridData datos = new GridData(SWT.FILL, SWT.FILL, false, true);
			datos.widthHint = 350;
			barraDeExpansion.setLayoutData(datos);
			barraDeExpansion.moveAbove(marcoGrafico.pizarra);
			((GridData) marcoGrafico.pizarra.getLayoutData()).horizontalSpan = 1;
		}
	}

	/**
	 * The moment of the diagram's equivalent of the other kind.
	 */
	public abstract MomentoDePizarra convertirEnSuEquivalenteIsomorfo();
}
