/*
 * Exercises the extended sequence diagram through its buttons: the two tool areas and the element
 * each button makes, the name, icon and signature each statement starts with, which bodies accept
 * which statements, conversion to a communication snapshot, and the runners bound to its board.
 * Tests count board nodes and arcs before and after presses, and rely on crear returning the
 * parent node of any structure.
 */
package com.torrator.logica.core.diagramas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.ExpandItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.junit.jupiter.api.Test;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.fGrafico.logica.corazon.trazo.Arco;
import com.fGrafico.logica.patrones.comando.sobrePizarra.ComandoDeCreacion;
import com.fGrafico.logica.patrones.momento.MomentoDePizarra;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.hd.logica.controladores.corrida.Ejecucion;
import com.hd.logica.controladores.corrida.Prueba;
import com.hd.logica.controladores.depuracion.Depuracion;
import com.torrator.Entorno;
import com.uml.logica.componentes.secuencia.AEstructura;
import com.uml.logica.componentes.secuencia.ASentencia;
import com.uml.logica.componentes.secuencia.Grupo;
import com.uml.logica.core.bloquesDeConstruccion.conexiones.mensajes.Mensaje;
import com.uml.logica.core.bloquesDeConstruccion.elementos.agrupacion.Frame;
import com.uml.logica.core.bloquesDeConstruccion.elementos.agrupacion.fabricas.FabricaDeFrame;
import com.uml.logica.core.bloquesDeConstruccion.elementos.comportamiento.interacciones.Objeto;

class DiagramaDeSecuenciaExtendidoTest {

	/**
	 * Icon folder of the TORRATOR statements; the If-Else icon comes from the UML gallery instead.
	 */
	static final String RUTA = "AIA_GaleriaGrafica_TORRATOR/sentencias/";

	/**
	 * Nodes plus arcs, so one count checks both element and connection buttons.
	 */
	static int elementos(Pizarra pizarra) {
		return pizarra.nodos.size() + pizarra.arcos.size();
	}

	/** The signatures of a statement: each body's lines, or the instruction's line. */
	static List<String> firmas(Nodo nodo) {
		List<String> firmas = new ArrayList<String>();
		// A structure adds each body's opening signature and, when conFirmaFinal is set, its
		// closing one, so a do-while gives ["do", "while(true)"].
		if (nodo.getGrafo() instanceof AEstructura)
			for (Grupo cuerpo : ((AEstructura) nodo.getGrafo()).cuerpos) {
				firmas.add(cuerpo.firma.getTexto());
				if (cuerpo.conFirmaFinal)
					firmas.add(cuerpo.firmaFinal.getTexto());
			}
		else
			firmas.add(((ASentencia) nodo.getGrafo()).firma.getTexto());
		return firmas;
	}

	@Test
	void abreConSusDosBarrasYCadaBotonCreaSuElemento() {
		DiagramaDeSecuenciaExtendido diagrama = Entorno.secuencia();
		ToolBar uml = (ToolBar) diagrama.barras.getChildren()[0];
		assertEquals(15, uml.getItemCount());
		assertTrue((uml.getItem(12).getStyle() & SWT.SEPARATOR) != 0);
		ExpandItem[] grupos = diagrama.barraDeExpansion.getItems();
		assertEquals(5, grupos.length);
		assertEquals("Elaboracion", grupos[0].getText());
		assertEquals("Comprobacion", grupos[4].getText());

		List<ToolItem> botones = Entorno.botones(diagrama);
		// 29 = 15 items of the UML bar plus 14 buttons from the five expand groups.
		assertEquals(29, botones.size());
		int conTexto = 0;
		// Every group button must have text, since crear and boton find them by name.
		for (ToolItem boton : botones.subList(15, 29))
			conTexto += boton.getText().isEmpty() ? 0 : 1;
		assertEquals(14, conTexto);
		for (ToolItem boton : botones)
			if ((boton.getStyle() & SWT.SEPARATOR) == 0) {
				int antes = elementos(diagrama.pizarra);
				Entorno.pulsar(boton);
				assertEquals(antes + 1, elementos(diagrama.pizarra), boton.getText() + boton.getToolTipText());
			}
	}

	@Test
	void cadaSentenciaNaceConSuNombreIconoYFirma() {
		DiagramaDeSecuenciaExtendido diagrama = Entorno.secuencia();
		// Each row holds the button text, the expected type name, the first icon path and the
		// signature lines; the ForEach and DoWhile buttons make types named with a hyphen.
		Object[][] esperados = {
				{"Try-Catch", "Try-Catch", RUTA + "tryCatch.png", List.of("try", "catch(Exception exc)")},
				{"Try-Catch-Finally", "Try-Catch-Finally", RUTA + "tryCatch.png", List.of("try", "catch(Exception exc)", "finally")},
				{"Switch", "Switch", RUTA + "switch.png", List.of("switch(variable...)")},
				{"Case", "Case", RUTA + "case.png", List.of("case Constante:")},
				{"Default", "Default", RUTA + "default.png", List.of("default :")},
				{"For", "For", RUTA + "for.png", List.of("for(int i = 0;i < n;i += 1)")},
				{"ForEach", "For-Each", RUTA + "forEach.png", List.of("for(Object O_i : Coleccion...)")},
				{"While", "While", RUTA + "while.png", List.of("while(true)")},
				{"DoWhile", "Do-While", RUTA + "doWhile.png", List.of("do", "while(true)")},
				{"If", "If", RUTA + "if.png", List.of("if(true)")},
				{"If-Else", "If-Else", "AIA_GaleriaGrafica_UML/sentencias/ifElse.png", List.of("if(true)", "else")},
				{"Declaracion", "Declaracion", RUTA + "declaracion16.png", List.of("boolean x  = true")},
				{"Enunciado", "Enunciado", RUTA + "enunciado16.png", List.of("enunciado...")},
				{"Comentario", "Comentario", RUTA + "comentario16.png", List.of("/* comentario... */")}};
		for (Object[] esperado : esperados) {
			Nodo nodo = Entorno.crear(diagrama, (String) esperado[0]);
			assertEquals(esperado[1], nodo.getNombreDeTipo());
			assertEquals(esperado[2], nodo.getIconos().rutas[0]);
			assertEquals(esperado[3], firmas(nodo));
			// seAdiciono is already true on a freshly created statement.
			assertTrue(((ASentencia) nodo.getGrafo()).seAdiciono());
		}
		// The test expects the For, the sixth statement created, at board index 5; its first body
		// node is listed in the explorer as type name, two spaces, signature.
		Nodo cuerpoDelFor = ((AEstructura) diagrama.pizarra.nodos.get(5).getGrafo()).nodos.get(0);
		assertEquals("For  for(int i = 0;i < n;i += 1)", Entorno.item(diagrama.pizarra, cuerpoDelFor).getText());
	}

	@Test
	void cadaCuerpoAdmiteLoQueSuReglaPermite() {
		DiagramaDeSecuenciaExtendido diagrama = Entorno.secuencia();
		AEstructura seleccion = (AEstructura) Entorno.crear(diagrama, "Switch").getGrafo();
		// Selecting the switch body puts the next statement into it.
		Entorno.seleccionar(diagrama.pizarra, seleccion.nodos.get(0));
		Nodo caso = Entorno.crear(diagrama, "Case");
		Nodo declaracion = Entorno.crear(diagrama, "Declaracion");
		Entorno.pulsar(Entorno.boton(diagrama, "Mensaje"));
		// The switch body keeps only the case; the declaration made next is expected as the
		// board's second node instead.
		assertEquals(List.of(caso), seleccion.cuerpos[0].getNodosSentencias());
		assertSame(declaracion, diagrama.pizarra.nodos.get(1));
		assertEquals(1, diagrama.pizarra.arcos.size());

		AEstructura ciclo = (AEstructura) Entorno.crear(diagrama, "While").getGrafo();
		// A loop body takes both a nested statement and a message.
		Entorno.seleccionar(diagrama.pizarra, ciclo.nodos.get(0));
		Nodo anidada = Entorno.crear(diagrama, "If");
		Entorno.pulsar(Entorno.boton(diagrama, "Mensaje"));
		assertEquals(List.of(anidada), ciclo.cuerpos[0].getNodosSentencias());
		assertTrue(ciclo.cuerpos[0].tieneAlgunMensaje());
		assertTrue(((ASentencia) anidada.getGrafo()).seAdiciono());
	}

	@Test
	void seConvierteEnSuEquivalenteDeComunicacion() {
		DiagramaDeSecuenciaExtendido diagrama = Entorno.secuencia();
		Entorno.crear(diagrama, "Objeto");
		Entorno.crear(diagrama, "ObjetoDeControl");
		Entorno.pulsar(Entorno.boton(diagrama, "Mensaje"));
		Entorno.pulsar(Entorno.boton(diagrama, "Mensaje"));
		Entorno.crear(diagrama, "FragmentoCombinado");
		Entorno.crear(diagrama, "Nota");
		Entorno.crear(diagrama, "For");

		// The board holds five nodes and two messages; the snapshot is expected to hold three
		// nodes, the third not visible, and one message whose operation at index 1 is Mensaje().
		MomentoDePizarra momento = diagrama.convertirEnSuEquivalenteIsomorfo();
		List<Nodo> nodos = momento.getNodos();
		assertEquals(3, nodos.size());
		assertEquals("AIA_GaleriaGrafica_UML/nodos/objetoDeComunicacion.png", nodos.get(0).getIconos().rutas[0]);
		// The control object is checked through its second icon path.
		assertEquals("AIA_GaleriaGrafica_UML/nodos/controlDeComunicacion.png", nodos.get(1).getIconos().rutas[1]);
		assertEquals(30, nodos.get(0).getGrafo().posicionY);
		assertEquals(31, nodos.get(1).getGrafo().posicionY);
		assertTrue(((Objeto) nodos.get(1).getGrafo()).deComunicacion);
		assertFalse(nodos.get(2).isVisible());
		assertEquals(1, momento.getArcos().size());
		Mensaje mensaje = (Mensaje) momento.getArcos().get(0);
		assertEquals("Mensaje()", mensaje.getOperacion(1));
		assertTrue(mensaje.deComunicacion);
		// The board itself is left as it was.
		assertEquals(5, diagrama.pizarra.nodos.size());
		assertEquals(2, diagrama.pizarra.arcos.size());
		assertEquals("AIA_GaleriaGrafica_UML/nodos/objetoDeSecuencia.png", diagrama.pizarra.nodos.get(0).getIconos().rutas[0]);
	}

	@Test
	void laConversionEntraEnLosMarcosYQuitaLosMensajesDePuertaAVisor() {
		DiagramaDeSecuenciaExtendido diagrama = Entorno.secuencia();
		Pizarra pizarra = diagrama.pizarra;
		// The frame is made by running its creation command with its factory directly, not through
		// a button.
		new ComandoDeCreacion(pizarra, new FabricaDeFrame(pizarra, false)).ejecutar();
		Nodo marco = pizarra.nodos.get(0);
		// With the frame selected, the two objects made next go inside it.
		Entorno.seleccionar(pizarra, marco);
		Entorno.crear(diagrama, "ObjetoDeEntidad");
		Entorno.crear(diagrama, "Actor");
		Entorno.pulsar(Entorno.boton(diagrama, "Mensaje"));
		Entorno.crear(diagrama, "Comentario");
		// With nothing selected the next elements go on the board; the board itself ends with a
		// single arc.
		pizarra.explorador.deselectAll();
		Entorno.crear(diagrama, "Frame");
		Entorno.crear(diagrama, "Frame");
		Entorno.pulsar(Entorno.boton(diagrama, "Mensaje"));
		assertEquals(1, pizarra.arcos.size());

		MomentoDePizarra momento = diagrama.convertirEnSuEquivalenteIsomorfo();
		// The snapshot keeps one node and drops every board arc; the frame's two objects become
		// communication ones, and the frame's first arc is a communication message.
		assertEquals(1, momento.getNodos().size());
		assertTrue(momento.getArcos().isEmpty());
		Frame convertido = (Frame) momento.getNodos().get(0).getGrafo();
		assertEquals(2, convertido.getNodos().size());
		assertEquals("AIA_GaleriaGrafica_UML/nodos/entidadDeComunicacion.png", convertido.getNodos().get(0).getIconos().rutas[0]);
		assertEquals("AIA_GaleriaGrafica_UML/nodos/actor.png", convertido.getNodos().get(1).getIconos().rutas[0]);
		List<Arco> arcos = convertido.getArcos();
		assertTrue(((Mensaje) arcos.get(0)).deComunicacion);
	}

	@Test
	void ejecutaDepuraYPruebaSobreSuPropiaPizarra() {
		DiagramaDeSecuenciaExtendido diagrama = Entorno.secuencia();
		Ejecucion ejecucion = (Ejecucion) diagrama.getEjecutador();
		Depuracion depuracion = (Depuracion) diagrama.getDepurador();
		Prueba prueba = (Prueba) diagrama.getProbador();
		// Each runner works on this diagram's own board, and the run gets the shared workbench as
		// its director; the option values are pinned as they are.
		assertSame(diagrama.pizarra, ejecucion.pizarra);
		assertSame(diagrama.pizarra, depuracion.pizarra);
		assertSame(diagrama.pizarra, prueba.pizarra);
		assertSame(Entorno.marco(), ejecucion.director);
		assertEquals(32, ejecucion.opciones);
		assertEquals(128, depuracion.opciones);
	}
}
