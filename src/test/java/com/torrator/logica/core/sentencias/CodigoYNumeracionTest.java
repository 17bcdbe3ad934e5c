/*
 * Builds statements through the buttons, inside chosen bodies or on the board, and checks the code
 * text the board generates and the numbers enumerar gives to bodies that hold messages.
 */
package com.torrator.logica.core.sentencias;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.fGrafico.logica.corazon.grafo.Nodo;
import com.torrator.Entorno;
import com.torrator.logica.core.diagramas.DiagramaDeSecuenciaExtendido;
import com.torrator.logica.core.sentencias.comprobacion.Comprobacion;
import com.torrator.logica.core.sentencias.seleccion.Caso;
import com.torrator.logica.core.sentencias.seleccion.Seleccion;
import com.uml.logica.componentes.secuencia.AEstructura;
import com.uml.logica.componentes.secuencia.Grupo;

class CodigoYNumeracionTest {

	/**
	 * A field initializer, so each test instance, one per test method by default in JUnit Jupiter,
	 * starts with a fresh diagram.
	 */
	DiagramaDeSecuenciaExtendido diagrama = Entorno.secuencia();

	/** Creates the statement inside the given body (or on the board when null). */
	Nodo crear(String boton, Grupo cuerpo) {
		// Null clears the selection so the statement lands on the board; otherwise the explorer
		// node whose graph is that body is selected, which makes it the target.
		if (cuerpo == null)
			diagrama.pizarra.explorador.deselectAll();
		else
			for (Nodo nodo : Entorno.nodos(diagrama.pizarra))
				if (nodo.getGrafo() == cuerpo)
					Entorno.seleccionar(diagrama.pizarra, nodo);
		return Entorno.crear(diagrama, boton);
	}

	static Grupo cuerpo(Nodo nodo, int i) {
		return ((AEstructura) nodo.getGrafo()).cuerpos[i];
	}

	void mensaje(Grupo cuerpo) {
		crear("Mensaje", cuerpo);
	}

	@Test
	void generaElCodigoDeInstruccionesCiclosYCuerposAnidados() {
		Nodo para = crear("For", null);
		crear("Declaracion", cuerpo(para, 0));
		crear("Comentario", cuerpo(para, 0));
		crear("DoWhile", null);
		Nodo condicion = crear("If-Else", null);
		crear("Enunciado", cuerpo(condicion, 1));
		// Nested lines get one tab, instructions end in ';', every structure closes with '}', and
		// the do-while's condition follows the closing brace.
		assertEquals("for(int i = 0;i < n;i += 1) {\n\tboolean x  = true;\n\t/* comentario... */\n}\n"
				+ "do {\n}while(true);\n"
				+ "if(true) {\n}\nelse {\n\tenunciado...;\n}\n", diagrama.pizarra.codigo.getText());
	}

	@Test
	void elCasoSinBreakCaeAlSiguienteYElDefectoSiempreRompe() {
		Nodo seleccion = crear("Switch", null);
		Nodo caso = crear("Case", cuerpo(seleccion, 0));
		crear("Default", cuerpo(seleccion, 0));
		crear("Enunciado", cuerpo(caso, 0));
		// A break is written as a tab, a space and 'break;', and the default gets one too.
		String conBreak = "switch(variable...) {\n\tcase Constante:\n\t\tenunciado...;\n\t break;\n\tdefault :\n\t break;\n}\n";
		assertEquals(conBreak, diagrama.pizarra.codigo.getText());
		((Caso) caso.getGrafo()).conBreak = false;
		((Caso) caso.getGrafo()).actualizarCodigo();
		// Without the break, the case keeps only a lone tab line before the default.
		assertEquals(conBreak.replace("\t break;\n\tdefault", "\t\n\tdefault"), diagrama.pizarra.codigo.getText());
	}

	@Test
	void elTryUbicaSuLineaTrasElCuerpoDelTry() {
		crear("Declaracion", null);
		Nodo comprobacion = crear("Try-Catch", null);
		crear("Enunciado", cuerpo(comprobacion, 0));
		crear("Enunciado", cuerpo(comprobacion, 0));
		assertEquals("boolean x  = true;\ntry {\n\tenunciado...;\n\tenunciado...;\n}\ncatch(Exception exc) {\n}\n",
				diagrama.pizarra.codigo.getText());
		assertEquals(2 + 2, ((Comprobacion) comprobacion.getGrafo()).lineaDeUbicacion);
	}

	@Test
	void laSeleccionTomaNumeroCuandoAlgunaRamaTieneMensaje() {
		Nodo seleccion = crear("Switch", null);
		Nodo caso = crear("Case", cuerpo(seleccion, 0));
		Nodo otroCaso = crear("Case", cuerpo(seleccion, 0));
		Nodo defecto = crear("Default", cuerpo(seleccion, 0));
		Seleccion switchs = (Seleccion) seleccion.getGrafo();
		// With no message in any branch, enumerar returns its start unchanged.
		assertEquals(3, switchs.enumerar(3));

		mensaje(cuerpo(caso, 0));
		// One message in the first case's body takes a number: the switch body holds the start 3
		// and the next free number is 4.
		assertEquals(4, switchs.enumerar(3));
		assertEquals(3, cuerpo(seleccion, 0).secuencia);
		assertEquals(1, cuerpo(otroCaso, 0).secuencia);

		// A case without break whose body has a message puts the next branches one level deeper.
		((Caso) caso.getGrafo()).conBreak = false;
		// Only the branch depths are checked after this run: the next case and the default go from
		// 1 to 2.
		switchs.enumerar(3);
		assertEquals(2, cuerpo(otroCaso, 0).secuencia);
		assertEquals(2, cuerpo(defecto, 0).secuencia);
	}

	@Test
	void elTryNumeraSusCuerposYElFinallyVaDespues() {
		Nodo conFinally = crear("Try-Catch-Finally", null);
		for (int i = 0; i < 3; i++)
			mensaje(cuerpo(conFinally, i));
		// With a message in each of its three bodies, try and catch share the start 5, finally
		// comes after with 6, and 7 is returned as the next free number.
		assertEquals(7, ((Comprobacion) conFinally.getGrafo()).enumerar(5));
		assertEquals(5, cuerpo(conFinally, 0).secuencia);
		assertEquals(5, cuerpo(conFinally, 1).secuencia);
		assertEquals(6, cuerpo(conFinally, 2).secuencia);

		Nodo sinFinally = crear("Try-Catch", null);
		// Returns its start 5 with no messages; one message in the catch body alone is enough to
		// take a number and return 6.
		assertEquals(5, ((Comprobacion) sinFinally.getGrafo()).enumerar(5));
		mensaje(cuerpo(sinFinally, 1));
		assertEquals(6, ((Comprobacion) sinFinally.getGrafo()).enumerar(5));
	}
}
