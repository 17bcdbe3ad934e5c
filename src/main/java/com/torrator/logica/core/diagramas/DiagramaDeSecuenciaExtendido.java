/*
 * Models a sequence diagram that can also hold code statements, and hands out run, debug and test
 * controllers built on its drawing board. The constructor creates the three controllers from the
 * mediator and the inherited board, and the getters expose them through the fGT obtainer
 * interfaces. When the toolbar is built, the inherited toolbar comes first. After it come a flat
 * bar of UML element and message creators and expandable groups of statement creators.
 * convertirEnSuEquivalenteIsomorfo takes a snapshot of the board and rewrites its node and arc
 * lists into communication diagram form, which it returns.
 */
package com.torrator.logica.core.diagramas;

import com.apariencia.LandF;
import com.fGrafico.logica.componentes.MultiIcono;
import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.trazo.Arco;
import com.fGrafico.logica.patrones.adaptador.AdaptadorAtable;
import com.fGrafico.logica.patrones.comando.sobrePizarra.ComandoDeCreacion;
import com.fGrafico.logica.patrones.momento.MomentoDePizarra;
import com.gui.logica.api.IDiagramaDeEjecucion;
import com.gui.logica.api.IDiagramaDePrueba;
import com.gui.presentacion.explorador.Explorador;
import com.gui.presentacion.marcoGrafico.MarcoGrafico;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.gui.presentacion.marcoGrafico.reglasDeBotonesAsociadosAComandos.ReglaDeCreacion;
import com.gui.repositorio.entidades.TMarcoGrafico;
import com.hd.logica.controladores.corrida.Ejecucion;
import com.hd.logica.controladores.corrida.Prueba;
import com.hd.logica.controladores.depuracion.Depuracion;
import com.patrones.gof.mediador.IMediador;
import com.uml.MarcoDeTrabajoUML;
import com.uml.logica.core.bloquesDeConstruccion.conexiones.mensajes.Mensaje;
import com.uml.logica.core.bloquesDeConstruccion.conexiones.mensajes.fabricas.FabricaDeMensajeDeSecuencia;
import com.uml.logica.core.bloquesDeConstruccion.conexiones.mensajes.fabricas.FabricaDeMensajeDeSecuenciaCiclica;
import com.uml.logica.core.bloquesDeConstruccion.diagramas.DiagramaDeInteraccion;
import com.uml.logica.core.bloquesDeConstruccion.elementos.agrupacion.Frame;
import com.uml.logica.core.bloquesDeConstruccion.elementos.agrupacion.fabricas.FabricaDeFrame;
import com.uml.logica.core.bloquesDeConstruccion.elementos.anotacion.fabricas.FabricaDeNota;
import com.uml.logica.core.bloquesDeConstruccion.elementos.anotacion.fabricas.FabricaDeTexto;
import com.uml.logica.core.bloquesDeConstruccion.elementos.comportamiento.interacciones.FragmentoCombinado;
import com.uml.logica.core.bloquesDeConstruccion.elementos.comportamiento.interacciones.Objeto;
import com.uml.logica.core.bloquesDeConstruccion.elementos.comportamiento.interacciones.fabricas.FabricaDeActorDeSecuencia;
import com.uml.logica.core.bloquesDeConstruccion.elementos.comportamiento.interacciones.fabricas.FabricaDeCondicionDeGuarda;
import com.uml.logica.core.bloquesDeConstruccion.elementos.comportamiento.interacciones.fabricas.FabricaDeCorregion;
import com.uml.logica.core.bloquesDeConstruccion.elementos.comportamiento.interacciones.fabricas.FabricaDeFragmentoCombinado;
import com.uml.logica.core.bloquesDeConstruccion.elementos.comportamiento.interacciones.fabricas.FabricaDeInvarianteDeEstado;
import com.uml.logica.core.bloquesDeConstruccion.elementos.comportamiento.interacciones.fabricas.FabricaDeObjetoDeSecuencia;
import com.uml.logica.core.bloquesDeConstruccion.elementos.comportamiento.interacciones.fabricas.FabricaDeObjetoDeSecuenciaDeControl;
import com.uml.logica.core.bloquesDeConstruccion.elementos.comportamiento.interacciones.fabricas.FabricaDeObjetoDeSecuenciaDeEntidad;
import com.uml.logica.core.bloquesDeConstruccion.elementos.comportamiento.interacciones.fabricas.FabricaDeObjetoDeSecuenciaDeInterface;
import com.torrator.MarcoDeTrabajoTORRATOR;
import com.torrator.logica.core.sentencias.comprobacion.fabricas.FabricaDeTryCatch;
import com.torrator.logica.core.sentencias.comprobacion.fabricas.FabricaDeTryCatchFinally;
import com.torrator.logica.core.sentencias.indagacion.fabricas.FabricaDeIf;
import com.torrator.logica.core.sentencias.indagacion.fabricas.FabricaDeIfElse;
import com.torrator.logica.core.sentencias.instruccion.fabricas.FabricaDeComentario;
import com.torrator.logica.core.sentencias.instruccion.fabricas.FabricaDeDeclaracion;
import com.torrator.logica.core.sentencias.instruccion.fabricas.FabricaDeEnunciado;
import com.torrator.logica.core.sentencias.iteracion.fabricas.FabricaDeDoWhile;
import com.torrator.logica.core.sentencias.iteracion.fabricas.FabricaDeFor;
import com.torrator.logica.core.sentencias.iteracion.fabricas.FabricaDeForEach;
import com.torrator.logica.core.sentencias.iteracion.fabricas.FabricaDeWhile;
import com.torrator.logica.core.sentencias.seleccion.fabricas.FabricaDeCaso;
import com.torrator.logica.core.sentencias.seleccion.fabricas.FabricaDeDefecto;
import com.torrator.logica.core.sentencias.seleccion.fabricas.FabricaDeSeleccion;

import fGT.IObtenedorDeDepurador;
import fGT.IObtenedorDeEjecutador;
import fGT.IObtenedorDeProbador;

import fTextual.IDepurador;
import fTextual.IEjecutador;
import fTextual.IProbador;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ExpandBar;
import org.eclipse.swt.widgets.ExpandItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class DiagramaDeSecuenciaExtendido extends DiagramaDeInteraccion implements IObtenedorDeEjecutador, IObtenedorDeDepurador, IObtenedorDeProbador, IDiagramaDeEjecucion, IDiagramaDePrueba {

	/**
	 * Run controller created in the full constructor and returned by getEjecutador; an instance
	 * made with the no-argument constructor leaves it null.
	 */
	Ejecucion ejecucion;
	
	/**
	 * Debug controller returned by getDepurador; like the other two controllers it stays null
	 * unless the three-argument constructor ran.
	 */
	Depuracion depuracion;
	
	/**
	 * Test controller returned by getProbador.
	 */
	Prueba prueba;
	
	public DiagramaDeSecuenciaExtendido() {
		
	}

	public DiagramaDeSecuenciaExtendido(IMediador directorDeArtefactos, TMarcoGrafico marco, Composite compoDeModelado) {
		super(directorDeArtefactos, marco, compoDeModelado);		
		// These lines come after super so that the inherited pizarra field is already set when it
		// is handed to each controller; all three share that board and the same compiler constant
		// from Explorador.
		ejecucion = new Ejecucion(directorDeArtefactos, pizarra, Explorador.COMPILADOR_JRE, 32);
		depuracion = new Depuracion(directorDeArtefactos, pizarra, Explorador.COMPILADOR_JRE, 128);
		prueba = new Prueba(directorDeArtefactos, pizarra, Explorador.COMPILADOR_JRE);
	}
	
	

	@Override
	protected boolean esUnModeladorSimple() {
		return false;
	}

	@Override
	public void construirBarraDeHerramientas(MarcoGrafico marcoGrafico) {
		// The inherited toolbar is built first, and the statement groups are added only after it.
		super.construirBarraDeHerramientas(marcoGrafico);
		llenarBarraDeSentencias(marcoGrafico);
	}



	@Override
	protected ToolBar llenarBarraDeArtefactos(MarcoGrafico marcoGrafico) {
		Pizarra pizarra = marcoGrafico.pizarra;
		
		ToolBar barra = new ToolBar(marcoGrafico.barras, SWT.FLAT);
		barra.setBackground(LandF.SWT_COLOR_DE_BARRA);
		
		// The path is joined with a file name and ".png" to look up each icon in the UML album; it
		// is reassigned below for the message icons.
		String ruta = "AIA_GaleriaGrafica_UML/nodos/"; //ruta a las imagenes de los botones
		//Actor
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoUML.albumDeUML.getImagen(ruta + "actorDeSecuencia" + ".png"), new ComandoDeCreacion(pizarra, new FabricaDeActorDeSecuencia(pizarra)), 32, MarcoDeTrabajoUML.tooltips.getString("Actor"));
		//Objeto
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoUML.albumDeUML.getImagen(ruta + "objetoDeSecuencia" + ".png"), new ComandoDeCreacion(pizarra, new FabricaDeObjetoDeSecuencia(pizarra)), 32, MarcoDeTrabajoUML.tooltips.getString("Objeto"));
		//Objeto de Interfaz
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoUML.albumDeUML.getImagen(ruta + "limiteDeSecuencia" + ".png"), new ComandoDeCreacion(pizarra, new FabricaDeObjetoDeSecuenciaDeInterface(pizarra)), 32, MarcoDeTrabajoUML.tooltips.getString("ObjetoDeInterface"));
		//Objeto de Control
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoUML.albumDeUML.getImagen(ruta + "controlDeSecuencia" + ".png"), new ComandoDeCreacion(pizarra, new FabricaDeObjetoDeSecuenciaDeControl(pizarra)), 32, MarcoDeTrabajoUML.tooltips.getString("ObjetoDeControl"));
		//Objeto de Entidad
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoUML.albumDeUML.getImagen(ruta + "entidadDeSecuencia" + ".png"), new ComandoDeCreacion(pizarra, new FabricaDeObjetoDeSecuenciaDeEntidad(pizarra)), 32, MarcoDeTrabajoUML.tooltips.getString("ObjetoDeEntidad"));
		//Corregion
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoUML.albumDeUML.getImagen(ruta + "corregion" + ".png"), new ComandoDeCreacion(pizarra, new FabricaDeCorregion(pizarra)), 32, MarcoDeTrabajoUML.tooltips.getString("Corregion"));
		//Invariante de Estado
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoUML.albumDeUML.getImagen(ruta + "actividad" + ".png"), new ComandoDeCreacion(pizarra, new FabricaDeInvarianteDeEstado(pizarra)), 32, MarcoDeTrabajoUML.tooltips.getString("InvarianteDeEstado"));
		//Fragmento Combinado
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoUML.albumDeUML.getImagen(ruta + "fragmentoCombinado" + ".png"), new ComandoDeCreacion(pizarra, new FabricaDeFragmentoCombinado(pizarra)), 32, MarcoDeTrabajoUML.tooltips.getString("FragmentoCombinado"));
		//Condicion de Guarda
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoUML.albumDeUML.getImagen(ruta + "condicionDeGuarda" + ".png"), new ComandoDeCreacion(pizarra, new FabricaDeCondicionDeGuarda(pizarra)), 32, MarcoDeTrabajoUML.tooltips.getString("CondicionDeGuarda"));
		//Frame
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoUML.albumDeUML.getImagen(ruta + "frame" + ".png"), new ComandoDeCreacion(pizarra, new FabricaDeFrame(pizarra,true)), 32, MarcoDeTrabajoUML.tooltips.getString("Frame"));
		//Nota
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoUML.albumDeUML.getImagen(ruta + "nota" + ".png"), new ComandoDeCreacion(pizarra, new FabricaDeNota(pizarra)), 32, MarcoDeTrabajoUML.tooltips.getString("Nota"));
		//Texto
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoUML.albumDeUML.getImagen(ruta + "texto" + ".png"), new ComandoDeCreacion(pizarra, new FabricaDeTexto(pizarra)), 32, MarcoDeTrabajoUML.tooltips.getString("Texto"));
		//Separador
		new ToolItem(barra, SWT.SEPARATOR);
		//Aquí van las relaciones en forma de botones
		ruta = "AIA_GaleriaGrafica_UML/relaciones/"; //ruta a las imagenes de los botones
		//Secuencia
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoUML.albumDeUML.getImagen(ruta + "transicionDeSecuencia" + ".png"), new ComandoDeCreacion(pizarra, new FabricaDeMensajeDeSecuencia(pizarra)), 32, MarcoDeTrabajoUML.tooltips.getString("Mensaje"));
		//Secuencia Ciclica
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoUML.albumDeUML.getImagen(ruta + "transicionDeSecuenciaCiclica" + ".png"), new ComandoDeCreacion(pizarra, new FabricaDeMensajeDeSecuenciaCiclica(pizarra)), 32, MarcoDeTrabajoUML.tooltips.getString("MensajeCiclico"));
				
				
		// The toolbar goes back to the caller, and the caller decides where to place it.
		return barra;
	}
	
	
	
	/**
	 * Makes the container for one expandable group: a Composite on barraDeExpansion with the bar
	 * colour and a GridLayout. The layout lets the item's height be computed from its contents
	 * later.
	 */
	private Composite setearContenedorDelItemDeExpansion() {
		Composite c = new Composite(barraDeExpansion, SWT.NONE);
		c.setBackground(LandF.SWT_COLOR_DE_BARRA);
		c.setLayout(new GridLayout());
		return c;
	}

	/**
	 * Creates the toolbar that holds one group's buttons inside that group's container.
	 */
	private ToolBar crearBarraParaElItemDeExpansion(Composite c, int estilo) {
		ToolBar barra = new ToolBar(c, estilo);
		barra.setBackground(LandF.SWT_COLOR_DE_BARRA);		
		return barra;
	}
	
	/**
	 * Shortcut that always targets the barraDeExpansion field.
	 */
	private void setearItemDeExpansion(Composite c, String titulo, String rutaDeImagen) {
		setearItemDeExpansion(barraDeExpansion, c, titulo, rutaDeImagen);
	}


	/**
	 * Wraps a filled container in a new expandable item. Index 0 inserts each item at the top, so
	 * the groups show in the reverse of the order they were added: Elaboracion ends up first and
	 * Comprobacion last.
	 */
	private void setearItemDeExpansion(ExpandBar barraDeExpansion, Composite c, String titulo, String rutaDeImagen) {
		ExpandItem ei = new ExpandItem(barraDeExpansion, SWT.FLAT, 0);
		ei.setText(titulo);
		ei.setImage(MarcoDeTrabajoTORRATOR.albumDeTORRATOR.getImagen(rutaDeImagen));
		// The height is the container's preferred size at this moment. Buttons must already be in
		// its toolbar, because buttons added later would not fit within the item.
		ei.setHeight(c.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).y);
		ei.setControl(c);
	}
	

	/**
	 * Fetches a localized label from the UML framework's etiquetas by key; it is used both for
	 * group titles and for some button captions.
	 */
	private String getEtiqueta(String atributo) {
		return MarcoDeTrabajoUML.etiquetas.getString(atributo);
	}

	
	/**
	 * Fills five expandable groups in the same order of steps: new container, new toolbar,
	 * buttons, then the expand item. Each pass reuses the variables c and barra. Statement
	 * factories are built without the board, unlike the UML factories, while the command still
	 * gets the pizarra field.
	 */
	private void llenarBarraDeSentencias(MarcoGrafico marcoGrafico) {
		
		Composite c = null;
		ToolBar barra = null;
		String ruta = "AIA_GaleriaGrafica_TORRATOR/sentencias/"; //ruta a las imagenes de los botones
		
		c = setearContenedorDelItemDeExpansion();
		barra = crearBarraParaElItemDeExpansion(c,  SWT.FLAT | SWT.RIGHT);
		
		// Each call returns an object whose botonItem also gets the caption as visible text, and
		// SWT.RIGHT on the bar places that text beside the icon.
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoTORRATOR.albumDeTORRATOR.getImagen(ruta + "try" + ".png"), new ComandoDeCreacion(pizarra, new FabricaDeTryCatch()), 32, "Try-Catch").botonItem.setText("Try-Catch");
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoTORRATOR.albumDeTORRATOR.getImagen(ruta + "try" + ".png"), new ComandoDeCreacion(pizarra, new FabricaDeTryCatchFinally()), 32, "Try-Catch-Finally").botonItem.setText("Try-Catch-Finally");
		
		// Both try buttons share the same try.png icon and differ only by caption and factory.
		setearItemDeExpansion(c, getEtiqueta("Comprobacion"), ruta + "comprobacion.png");
		
		
		c = setearContenedorDelItemDeExpansion();
		barra = crearBarraParaElItemDeExpansion(c,  SWT.FLAT | SWT.RIGHT);
		
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoTORRATOR.albumDeTORRATOR.getImagen(ruta + "switch" + ".png"), new ComandoDeCreacion(pizarra, new FabricaDeSeleccion()), 32, "Switch").botonItem.setText("Switch");
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoTORRATOR.albumDeTORRATOR.getImagen(ruta + "case" + ".png"), new ComandoDeCreacion(pizarra, new FabricaDeCaso()), 32, "Case").botonItem.setText("Case");
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoTORRATOR.albumDeTORRATOR.getImagen(ruta + "default" + ".png"), new ComandoDeCreacion(pizarra, new FabricaDeDefecto()), 32, "Default").botonItem.setText("Default");
		// Switch, case and default share one group and each has its own icon.
		setearItemDeExpansion(c, getEtiqueta("Seleccion"), ruta + "seleccion.png");
		
		c = setearContenedorDelItemDeExpansion();
		barra = crearBarraParaElItemDeExpansion(c,  SWT.FLAT | SWT.RIGHT);
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoTORRATOR.albumDeTORRATOR.getImagen(ruta + "for" + ".png"), new ComandoDeCreacion(pizarra, new FabricaDeFor()), 32, "For").botonItem.setText("For");
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoTORRATOR.albumDeTORRATOR.getImagen(ruta + "forEach" + ".png"), new ComandoDeCreacion(pizarra, new FabricaDeForEach()), 32, "ForEach").botonItem.setText("ForEach");
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoTORRATOR.albumDeTORRATOR.getImagen(ruta + "while" + ".png"), new ComandoDeCreacion(pizarra, new FabricaDeWhile()), 32, "While").botonItem.setText("While");
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoTORRATOR.albumDeTORRATOR.getImagen(ruta + "doWhile" + ".png"), new ComandoDeCreacion(pizarra, new FabricaDeDoWhile()), 32, "DoWhile").botonItem.setText("DoWhile");
		// The four loop forms form the Ciclo group.
		setearItemDeExpansion(c, getEtiqueta("Ciclo"), ruta + "ciclo.png");
		
		c = setearContenedorDelItemDeExpansion();
		barra = crearBarraParaElItemDeExpansion(c,  SWT.FLAT | SWT.RIGHT);
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoTORRATOR.albumDeTORRATOR.getImagen(ruta + "if" + ".png"), new ComandoDeCreacion(pizarra, new FabricaDeIf()), 32, "If").botonItem.setText("If");
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoTORRATOR.albumDeTORRATOR.getImagen(ruta + "ifElse" + ".png"), new ComandoDeCreacion(pizarra, new FabricaDeIfElse()), 32, "If-Else").botonItem.setText("If-Else");
		// If and If-Else form the Indagacion group.
		setearItemDeExpansion(c, getEtiqueta("Indagacion"), ruta + "indagacion.png");
		
		c = setearContenedorDelItemDeExpansion();
		barra = crearBarraParaElItemDeExpansion(c,  SWT.FLAT | SWT.RIGHT);
		// Captions here come from getEtiqueta rather than literals, so these three buttons follow
		// the localized labels.
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoTORRATOR.albumDeTORRATOR.getImagen(ruta + "declaracion16" + ".png"), new ComandoDeCreacion(pizarra, new FabricaDeDeclaracion()), 32, getEtiqueta("Declaracion")).botonItem.setText(getEtiqueta("Declaracion"));
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoTORRATOR.albumDeTORRATOR.getImagen(ruta + "enunciado16" + ".png"), new ComandoDeCreacion(pizarra, new FabricaDeEnunciado()), 32, getEtiqueta("Enunciado")).botonItem.setText(getEtiqueta("Enunciado"));
		ponerBotonEnLaBarra(marcoGrafico, barra, new ReglaDeCreacion(), MarcoDeTrabajoTORRATOR.albumDeTORRATOR.getImagen(ruta + "comentario16" + ".png"), new ComandoDeCreacion(pizarra, new FabricaDeComentario()), 32, getEtiqueta("Comentario")).botonItem.setText(getEtiqueta("Comentario"));
		setearItemDeExpansion(c, getEtiqueta("Elaboracion"), ruta + "elaboracion.png");
		
		
	}
	
	
	
	
	
	/**
	 * Rewrites the given node and arc lists in place, recursing into frames, and keeps only items
	 * that have a communication form. Removals go into separate lists and are applied after each
	 * loop, because removing while the for-each runs would raise ConcurrentModificationException.
	 */
	private void convertirEnDiagramaDeComunicacion(List<Nodo> nodos, List<Arco> arcos) {
		List<Nodo> nodosRemovidos = new ArrayList<Nodo>();
		// Counts converted objects in this call only, since each recursive call starts again at
		// zero, and feeds the alternating Y position below.
		int k = 0;
		for(Nodo nodo:nodos) {
			AGrafo grafo = nodo.getGrafo();
			if(grafo instanceof Objeto) {
				Objeto objeto = (Objeto) grafo;
				
				//Prepara el icono para el nuevo objeto
				String cad1 = "AIA_GaleriaGrafica_UML/nodos/objeto.png";
				// Both icon paths default to the plain object image, so any type value not matched
				// below keeps objeto.png.
				String cad2 = "AIA_GaleriaGrafica_UML/nodos/objeto.png";
				// Maps the object's type value to a communication-diagram icon file; the same path
				// fills both slots of the MultiIcono.
				switch(objeto.getTipo()) {
				case 1:
					cad1 = "AIA_GaleriaGrafica_UML/nodos/objetoDeComunicacion.png";
					cad2 = "AIA_GaleriaGrafica_UML/nodos/objetoDeComunicacion.png";
					break;
				case 2:
					cad1 = "AIA_GaleriaGrafica_UML/nodos/limiteDeComunicacion.png";
					cad2 = "AIA_GaleriaGrafica_UML/nodos/limiteDeComunicacion.png";
					break;
				case 4:
					cad1 = "AIA_GaleriaGrafica_UML/nodos/controlDeComunicacion.png";
					cad2 = "AIA_GaleriaGrafica_UML/nodos/controlDeComunicacion.png";
					break;
				case 8:
					cad1 = "AIA_GaleriaGrafica_UML/nodos/entidadDeComunicacion.png";
					cad2 = "AIA_GaleriaGrafica_UML/nodos/entidadDeComunicacion.png";
					break;
				case 512:
					cad1 = "AIA_GaleriaGrafica_UML/nodos/actor.png";
					cad2 = "AIA_GaleriaGrafica_UML/nodos/actor.png";
					break;
				}
				
				//Actualiza el icono
				nodo.setIconos(new MultiIcono(new String[]{cad1,cad2}, MarcoDeTrabajoUML.albumDeUML));
				// The icon is set before the object itself is converted. Its Y position is then
				// set to 30 plus k modulo 2, so three objects get 30, 31 and 30.
				objeto.convertirDeObjetoDeSecuenciaAObjetoDeComunicacion(pizarra);
				objeto.setPosicionY(30+(k++ %2));
				
			}
			else if(grafo instanceof FragmentoCombinado) {
				// Combined fragments stay in the list but are hidden instead of removed.
				nodo.setVisible(false);
			}
			else if(grafo instanceof Frame && !((Frame) grafo).isVisor()) {
				// A frame that is not a viewer keeps its place, and its inner nodes and arcs are
				// converted by the same rules. A viewer frame falls through to the else branch and
				// is removed.
				convertirEnDiagramaDeComunicacion(((Frame)grafo).getNodos(), ((Frame)grafo).getArcos());
			}
			else {
				// Any other node type, including viewer frames, is dropped from this level.
				nodosRemovidos.add(nodo);
			}
		}
		// removeAll compares with equals, so it removes every collected node from the list.
		nodos.removeAll(nodosRemovidos);
		
		
		List<Arco> arcosRemovidos = new ArrayList<Arco>();
		k = 0;
		// Every arc is cast to Mensaje, so a non-message arc here would throw ClassCastException.
		for(Arco arco:arcos) {
			Mensaje mensaje = (Mensaje) arco;
			mensaje.convertirDeMensajeDeSecuenciaAMensajeDeComunicacion();
			// The first arc (k = 0) has nothing before it to merge into. Later arcs are checked
			// against all earlier arcs in list order. If messages 0 and 1 both go from x to y,
			// message 1 passes its operation and number to message 0 and is then removed.
			if(k>0 && seAcumuloElMensajeEnUnoExistente(arcos, mensaje, k) ) {
				arcosRemovidos.add(mensaje);
			}
			// Messages from a gate to a viewer are removed whether or not they merged. An arc
			// added to the list twice is still fine, because removeAll drops all matching entries.
			if(mensaje.isMensajeDePuertaAVisor()) {
				arcosRemovidos.add(mensaje);
			}

			k++;
			
		}
		arcos.removeAll(arcosRemovidos);
	}
	
	/**
	 * Works on the lists held by a new board snapshot and returns that snapshot. The caller gets
	 * the communication form as a MomentoDePizarra rather than through a direct change to the
	 * board.
	 */
	private MomentoDePizarra convertirEnDiagramaDeComunicacion() {
		MomentoDePizarra m = pizarra.crearMomento();
		convertirEnDiagramaDeComunicacion(m.getNodos(), m.getArcos());
		return m;
	}
	
	/**
	 * Scans arcs 0 to i-1 and compares end nodes by identity. Each earlier message with the same
	 * source and target gets the current message's first operation and number, and a true result
	 * tells the caller to drop the current one.
	 */
	private boolean seAcumuloElMensajeEnUnoExistente(List<Arco> arcos, Mensaje mensaje, int i) {
		boolean seAcumulo = false;		
		for(int j=0;j<i;j++) {
			Mensaje mensajeExistente = (Mensaje) arcos.get(j);
			// Direction matters here: a message from y to x does not match one from x to y, so
			// both stay.
			if(mensajeExistente.getNodoFuente() == mensaje.getNodoFuente() && mensajeExistente.getNodoObjetivo() == mensaje.getNodoObjetivo()) {
				mensajeExistente.setOperacionYNumero(mensaje.getOperacion(0), mensaje.getNumero(0));
				seAcumulo = true;
			}
		}
		return seAcumulo;
	}

	@Override
	public MomentoDePizarra convertirEnSuEquivalenteIsomorfo() {
		return convertirEnDiagramaDeComunicacion();
	}

	@Override
	protected AdaptadorAtable getRegla() {
		// No attachment rule is supplied to the inherited code; it always gets null.
		return null;
	}

	@Override
	public IEjecutador getEjecutador() {
		return ejecucion;
	}

	@Override
	public IDepurador getDepurador() {
		return depuracion;
	}

	@Override
	public IProbador getProbador() {
		return prueba;
	}
	
	
	
	


}
