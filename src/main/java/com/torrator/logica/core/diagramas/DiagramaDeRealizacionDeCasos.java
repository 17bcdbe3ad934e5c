/*
 * Builds the artifact tool bar for a case-realization diagram and supplies its rule object.
 * llenarBarraDeArtefactos adds seven node-creation buttons, a separator, then six
 * connection-creation buttons. Each button pairs a ReglaDeCreacion, an icon, a ComandoDeCreacion
 * bound to the frame's pizarra, a size value and a tooltip. The connection factories also receive
 * the SysML mode, which is decided from the pizarra's director. getRegla returns the UML Regla.
 */
package com.torrator.logica.core.diagramas;

import com.fGrafico.logica.patrones.comando.sobrePizarra.ComandoDeCreacion;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.gui.presentacion.marcoGrafico.reglasDeBotonesAsociadosAComandos.ReglaDeCreacion;
import com.uml.MarcoDeTrabajoUML;
import com.uml.logica.core.bloquesDeConstruccion.conexiones.enlaces.fabricas.FabricaDeEnlace;
import com.uml.logica.core.bloquesDeConstruccion.conexiones.relaciones.fabricas.FabricaDeAsociacion;
import com.uml.logica.core.bloquesDeConstruccion.conexiones.relaciones.fabricas.FabricaDeAsociacionUnidireccional;
import com.uml.logica.core.bloquesDeConstruccion.conexiones.relaciones.fabricas.FabricaDeDependencia;
import com.uml.logica.core.bloquesDeConstruccion.conexiones.relaciones.fabricas.FabricaDeGeneralizacion;
import com.uml.logica.core.bloquesDeConstruccion.conexiones.relaciones.fabricas.FabricaDeRealizacion;
import com.uml.logica.core.bloquesDeConstruccion.elementos.agrupacion.fabricas.FabricaDeFrame;
import com.uml.logica.core.bloquesDeConstruccion.elementos.agrupacion.fabricas.FabricaDeSistema;
import com.uml.logica.core.bloquesDeConstruccion.elementos.anotacion.fabricas.FabricaDeNota;
import com.uml.logica.core.bloquesDeConstruccion.elementos.anotacion.fabricas.FabricaDeTexto;
import com.uml.logica.core.bloquesDeConstruccion.elementos.estructurales.Colaboracion;
import com.uml.logica.core.bloquesDeConstruccion.elementos.estructurales.fabricas.FabricaDeActor;
import com.uml.logica.core.bloquesDeConstruccion.elementos.estructurales.fabricas.FabricaDeCasoDeUso;
import com.uml.logica.core.bloquesDeConstruccion.elementos.estructurales.fabricas.FabricaDeColaboracion;
import com.uml.logica.core.reglas.Regla;

public class DiagramaDeRealizacionDeCasos
	extends com.gui.presentacion.marcoGrafico.MarcoGrafico {


	public DiagramaDeRealizacionDeCasos() {
		super();
	}
	
	public DiagramaDeRealizacionDeCasos(com.patrones.gof.mediador.IMediador directorDeArtefactos,
			com.gui.repositorio.entidades.TMarcoGrafico tipoDeMarco,
			org.eclipse.swt.widgets.Composite contenedor) {
		super(directorDeArtefactos, tipoDeMarco, contenedor);
	}

	/**
	 * Works on the marcoGrafico argument rather than on this. It takes the pizarra and the parent
	 * for the bar from that argument, and it creates a new ToolBar on each call and returns it.
	 */
	protected org.eclipse.swt.widgets.ToolBar llenarBarraDeArtefactos( com.gui.presentacion.marcoGrafico.MarcoGrafico marcoGrafico) {
		// Read once, so every command and every node factory below targets this same pizarra.
		Pizarra pizarra=marcoGrafico.pizarra;
		org.eclipse.swt.widgets.ToolBar barra = new org.eclipse.swt.widgets.ToolBar(marcoGrafico.barras,
			org.eclipse.swt.SWT.FLAT);
		barra.setBackground(com.apariencia.LandF.SWT_COLOR_DE_BARRA);
		// Icons and tooltips come from MarcoDeTrabajoUML's album and tooltips, not from the TORRATOR
		// ones. Buttons appear in the order of these calls.
		String ruta="AIA_GaleriaGrafica_UML/nodos/";
		ponerBotonEnLaBarra(marcoGrafico,barra,new ReglaDeCreacion(),
			MarcoDeTrabajoUML.albumDeUML.getImagen(ruta+"actor.png"),
			new ComandoDeCreacion(pizarra,new FabricaDeActor(pizarra)),32,
			MarcoDeTrabajoUML.tooltips.getString("Actor"));
		ponerBotonEnLaBarra(marcoGrafico,barra,new ReglaDeCreacion(),
			MarcoDeTrabajoUML.albumDeUML.getImagen(ruta+"casoDeUso.png"),
			new ComandoDeCreacion(pizarra,new FabricaDeCasoDeUso(pizarra)),32,
			MarcoDeTrabajoUML.tooltips.getString("CasoDeUso"));
		// This is the only button that passes 16 instead of 32.
		ponerBotonEnLaBarra(marcoGrafico,barra,new ReglaDeCreacion(),
			MarcoDeTrabajoUML.albumDeUML.getImagen(ruta+"colaboracion.png"),
			new ComandoDeCreacion(pizarra,new FabricaDeColaboracion(pizarra,Colaboracion.SIN_PATRON)),16,
			MarcoDeTrabajoUML.tooltips.getString("Colaboracion"));
		ponerBotonEnLaBarra(marcoGrafico,barra,new ReglaDeCreacion(),
			MarcoDeTrabajoUML.albumDeUML.getImagen(ruta+"sistema.png"),
			new ComandoDeCreacion(pizarra,new FabricaDeSistema(pizarra)),32,
			MarcoDeTrabajoUML.tooltips.getString("Sistema"));
		ponerBotonEnLaBarra(marcoGrafico,barra,new ReglaDeCreacion(),
			MarcoDeTrabajoUML.albumDeUML.getImagen(ruta+"frame.png"),
			new ComandoDeCreacion(pizarra,new FabricaDeFrame(pizarra,true)),32,
			MarcoDeTrabajoUML.tooltips.getString("Frame"));
		ponerBotonEnLaBarra(marcoGrafico,barra,new ReglaDeCreacion(),
			MarcoDeTrabajoUML.albumDeUML.getImagen(ruta+"nota.png"),
			new ComandoDeCreacion(pizarra,new FabricaDeNota(pizarra)),32,
			MarcoDeTrabajoUML.tooltips.getString("Nota"));
		ponerBotonEnLaBarra(marcoGrafico,barra,new ReglaDeCreacion(),
			MarcoDeTrabajoUML.albumDeUML.getImagen(ruta+"texto.png"),
			new ComandoDeCreacion(pizarra,new FabricaDeTexto(pizarra)),32,
			MarcoDeTrabajoUML.tooltips.getString("Texto"));
		// separador entre nodos y conexiones
		new org.eclipse.swt.widgets.ToolItem(barra, org.eclipse.swt.SWT.SEPARATOR);
		// si el director no es el marco UML, las conexiones se crean en modo SysML
		boolean esSysML=!(pizarra.getDirectorDeArtefactos() instanceof MarcoDeTrabajoUML);
		// The connection icons live in a different folder, so the prefix changes before the
		// relation buttons.
		ruta="AIA_GaleriaGrafica_UML/relaciones/";
		// Unlike the node factories, the connection factories take no pizarra and receive only
		// true plus the SysML flag; the command still binds them to the pizarra.
		ponerBotonEnLaBarra(marcoGrafico,barra,new ReglaDeCreacion(),
			MarcoDeTrabajoUML.albumDeUML.getImagen(ruta+"dependencia.png"),
			new ComandoDeCreacion(pizarra,new FabricaDeDependencia(true,esSysML)),32,
			MarcoDeTrabajoUML.tooltips.getString("Dependencia"));
		ponerBotonEnLaBarra(marcoGrafico,barra,new ReglaDeCreacion(),
			MarcoDeTrabajoUML.albumDeUML.getImagen(ruta+"asociacion.png"),
			new ComandoDeCreacion(pizarra,new FabricaDeAsociacion(true,esSysML)),32,
			MarcoDeTrabajoUML.tooltips.getString("Asociacion"));
		ponerBotonEnLaBarra(marcoGrafico,barra,new ReglaDeCreacion(),
			MarcoDeTrabajoUML.albumDeUML.getImagen(ruta+"asociacionUnidireccional.png"),
			new ComandoDeCreacion(pizarra,new FabricaDeAsociacionUnidireccional(true,esSysML)),32,
			MarcoDeTrabajoUML.tooltips.getString("AsociacionUnidireccional"));
		ponerBotonEnLaBarra(marcoGrafico,barra,new ReglaDeCreacion(),
			MarcoDeTrabajoUML.albumDeUML.getImagen(ruta+"generalizacion.png"),
				new ComandoDeCreacion(pizarra,new FabricaDeGeneralizacion(true,esSysML)),32,
			MarcoDeTrabajoUML.tooltips.getString("Generalizacion"));
		ponerBotonEnLaBarra(marcoGrafico,barra,new ReglaDeCreacion(),
			MarcoDeTrabajoUML.albumDeUML.getImagen(ruta+"realizacion.png"),
			new ComandoDeCreacion(pizarra,new FabricaDeRealizacion(true,esSysML)),32,
			MarcoDeTrabajoUML.tooltips.getString("Realizacion"));
		// The link icon sits in its own "enlaces/" folder, so the prefix changes once more for
		// this last button.
		ruta="AIA_GaleriaGrafica_UML/enlaces/";
		ponerBotonEnLaBarra(marcoGrafico,barra,new ReglaDeCreacion(),
			MarcoDeTrabajoUML.albumDeUML.getImagen(ruta+"enlace.png"),
			new ComandoDeCreacion(pizarra,new FabricaDeEnlace(true,esSysML)),32,
			MarcoDeTrabajoUML.tooltips.getString("Enlace"));


		// The bar is returned unattached to any state here; the caller decides where it is kept.
		return barra;
	}

	/**
	 * Creates a new Regla on each call and returns it as the AdaptadorAtable type the superclass
	 * expects.
	 */
	protected com.fGrafico.logica.patrones.adaptador.AdaptadorAtable getRegla() {
		return new Regla();
	}
}
