// Stand-in for the AIA platform's class MarcoDeTrabajo: a workbench, director of its diagrams' artefacts.
package com.gui;

import org.eclipse.swt.widgets.Composite;

import com.componentes.central.Album;
import com.gui.repositorio.entidades.TMarcoGrafico;
import com.patrones.gof.mediador.IMediador;

import fGrafico.IMultiIcono;

public class MarcoDeTrabajo implements IMediador {

	public static final Album albumDeGUI = (Album) Album.situarseEnElUltimoPadre(new String[] {"AIA", "GaleriaGrafica", "GUI"});
	protected TMarcoGrafico marco;
	protected Composite contenedor;
	protected String nombreDelFormato;
	protected IMultiIcono repositorioDeIconos;

	public MarcoDeTrabajo() {
	}

	public MarcoDeTrabajo(TMarcoGrafico marco, Composite contenedor, String nombreDelFormato, IMultiIcono repositorioDeIconos) {
		this.marco = marco;
		this.contenedor = contenedor;
		this.nombreDelFormato = nombreDelFormato;
		this.repositorioDeIconos = repositorioDeIconos;
		cargarLicenciaYPreferencias();
	}

	protected void cargarLicenciaYPreferencias() {
	}
}
