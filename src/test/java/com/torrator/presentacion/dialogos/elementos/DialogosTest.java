/*
 * Drives the statement dialogs as a user would. Each test makes a statement with a button, opens
 * its dialog through Entorno.editar, fills or toggles widgets and presses OK. It then reads back
 * the statement's type name, its signature and the board's code. Small helpers imitate a form tool
 * bar's check actions, a check box click and an operator menu pick, and check the message field
 * and OK button together for blocked or accepted names.
 */
package com.torrator.presentacion.dialogos.elementos;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.junit.jupiter.api.Test;

import com.componentes.diseno.lmc.marcosDeReferencia.Paquete;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.torrator.Entorno;
import com.torrator.logica.core.diagramas.DiagramaDeSecuenciaExtendido;
import com.torrator.logica.core.sentencias.instruccion.Declaracion;
import com.torrator.logica.core.sentencias.seleccion.Caso;
import com.uml.logica.componentes.secuencia.AEstructura;
import com.uml.logica.componentes.secuencia.api.ICiclable;
import com.uml.logica.componentes.secuencia.api.ICiclo;
import com.uml.logica.componentes.secuencia.api.IComprobable;
import com.uml.logica.componentes.secuencia.api.IIndagable;
import com.uml.logica.componentes.secuencia.api.IInstruccionable;
import com.uml.logica.componentes.secuencia.dialogos.DialogoDeSentencia;

/**
 * Jobs 5 to 9: the statement dialogs, opened by a double click in the board's explorer, write
 * what was set in them back into the statement, its node and the board's code.
 */
class DialogosTest {

	/**
	 * Fresh diagram for each test instance.
	 */
	DiagramaDeSecuenciaExtendido diagrama = Entorno.secuencia();

	// Job 5
	@Test
	void laInstruccionEditaLaDeclaracion() {
		Nodo nodo = Entorno.crear(diagrama, "Declaracion");
		Entorno.<DialogoDeInstruccion>editar(diagrama.pizarra, nodo, dlg -> {
			dlg.CTipo.setText("int");
			// Name then dimension gives 'int total [] = 7', with a space between name and
			// brackets.
			dlg.TNombre.setText("total");
			dlg.CDimension.setText("[]");
			dlg.STValor.setText("7");
			Entorno.pulsar(dlg.OK);
		});
		assertEquals("Declaracion", nodo.getNombreDeTipo());
		assertEquals("int total [] = 7", instruccion(nodo));
		// The board's code gains the line with a closing ';'.
		assertTrue(codigo().contains("int total [] = 7;"), codigo());
		// Switching kind and back shows the declaration's own values, which OK keeps.
		Entorno.<DialogoDeInstruccion>editar(diagrama.pizarra, nodo, dlg -> {
			activar(dlg.AEnu);
			activar(dlg.ADec);
			assertEquals("total", dlg.TNombre.getText());
			Entorno.pulsar(dlg.OK);
		});
		assertEquals("int total [] = 7", instruccion(nodo));
	}

	// Job 6
	@Test
	void elCicloEditaElFor() {
		Nodo nodo = Entorno.crear(diagrama, "For");
		Entorno.<DialogoDeCiclo>editar(diagrama.pizarra, nodo, dlg -> {
			dlg.CDefinicionFor.setText("j");
			// elegir opens each operator menu and picks the entry, so the chosen assignment,
			// relation and step operators appear in that order in the signature.
			elegir(dlg.BAsignacion, "+=");
			dlg.TBase.setText("1");
			elegir(dlg.BRelacional, "<=");
			dlg.TTecho.setText("10");
			elegir(dlg.BIncremental, "*=");
			dlg.TPaso.setText("2");
			Entorno.pulsar(dlg.OK);
		});
		assertEquals("For", nodo.getNombreDeTipo());
		assertEquals("for(int j += 1;j <= 10;j *= 2)", ciclo(nodo).getFirma().getTexto());
		assertTrue(codigo().contains("for(int j += 1;j <= 10;j *= 2) {"), codigo());
		Entorno.<DialogoDeCiclo>editar(diagrama.pizarra, nodo, dlg -> {
			// A round trip through while and back to for keeps every for field.
			activar(dlg.AWhi);
			activar(dlg.AFor);
			Entorno.pulsar(dlg.OK);
		});
		assertEquals("for(int j += 1;j <= 10;j *= 2)", ciclo(nodo).getFirma().getTexto());
	}

	// Job 7
	@Test
	void laIndagacionEditaLaProposicion() {
		Nodo nodo = Entorno.crear(diagrama, "If");
		Entorno.<DialogoDeIndagacion>editar(diagrama.pizarra, nodo, dlg -> {
			dlg.TIfElse.setText("x > 0");
			Entorno.pulsar(dlg.OK);
		});
		assertEquals("If", nodo.getNombreDeTipo());
		assertEquals("if(x > 0)", ((IIndagable) nodo.getGrafo()).getIndagacion().getFirma().getTexto());
		assertTrue(codigo().contains("if(x > 0) {"), codigo());
	}

	// Job 8
	@Test
	void laComprobacionEditaLaExcepcion() {
		Nodo nodo = Entorno.crear(diagrama, "Try-Catch");
		Entorno.<DialogoDeComprobacion>editar(diagrama.pizarra, nodo, dlg -> {
			dlg.CTipo.setText("IOException");
			dlg.CInstancia.setText("e");
			Entorno.pulsar(dlg.OK);
		});
		assertEquals("Try-Catch", nodo.getNombreDeTipo());
		assertEquals("catch(IOException e)", ((IComprobable) nodo.getGrafo()).getComprobacion().getFirma().getTexto());
		assertTrue(codigo().contains("try {\n}\ncatch(IOException e) {"), codigo());
	}

	// Job 9
	@Test
	void laSeleccionEditaLaVariableYElDefectoSeAcepta() {
		Nodo seleccion = Entorno.crear(diagrama, "Switch");
		// Here cuerpo gives the body's node, and selecting it makes the default go inside the
		// switch.
		Entorno.seleccionar(diagrama.pizarra, cuerpo(seleccion, 0));
		Nodo defecto = Entorno.crear(diagrama, "Default");
		Entorno.<DialogoDeSeleccion>editar(diagrama.pizarra, seleccion, dlg -> {
			dlg.STVariable.setText("opcion");
			Entorno.pulsar(dlg.OK);
		});
		// The default dialog is accepted unchanged; its signature stays 'default :'.
		Entorno.<DialogoDeDefecto>editar(diagrama.pizarra, defecto, dlg -> Entorno.pulsar(dlg.OK));
		assertEquals("switch(opcion)", ((AEstructura) seleccion.getGrafo()).cuerpos[0].firma.getTexto());
		assertEquals("default :", ((AEstructura) defecto.getGrafo()).cuerpos[0].firma.getTexto());
		// The default is written with a break.
		assertTrue(codigo().contains("switch(opcion) {\n\tdefault :\n\t break;\n}"), codigo());
	}

	/**
	 * Free names come first, renamed ones fill from the back; "_n" counts up past taken names; the
	 * loop's own counter is not taken by its own declaration.
	 */
	@Test
	void elCicloOfreceContadoresLibres() {
		Declaracion i = declaracion("i");
		declaracion("j");
		Nodo nodo = Entorno.crear(diagrama, "For");
		// With i and j declared, k is the only free name, listed first; j and i come back renamed
		// as j_0 and i_0, filled from the end.
		Entorno.<DialogoDeCiclo>editar(diagrama.pizarra, nodo,
				dlg -> assertArrayEquals(new String[] { "k", "j_0", "i_0" }, dlg.CDefinicionFor.getItems()));
		i.nombre = "j_0";
		Entorno.<DialogoDeCiclo>editar(diagrama.pizarra, nodo, dlg -> {
			// Renaming i's declaration to j_0 frees i and takes j_0, so j's renamed offer counts
			// up to j_1; the first offer, i, becomes the default and OK stays enabled.
			assertArrayEquals(new String[] { "i", "k", "j_1" }, dlg.CDefinicionFor.getItems());
			assertEquals("i", dlg.CDefinicionFor.getText());
			assertTrue(dlg.OK.isEnabled());
		});
	}

	/** The instruction's name, the For counter and the For-Each counter are all checked. */
	@Test
	void unNombreRepetidoOInvalidoBloqueaElOK() {
		Entorno.crear(diagrama, "Declaracion");
		Nodo segunda = Entorno.crear(diagrama, "Declaracion");
		Entorno.<DialogoDeInstruccion>editar(diagrama.pizarra, segunda, dlg -> {
			// Both declarations start named x, so the second opens blocked and the message names
			// x; '2a' is blocked as invalid.
			bloqueado(dlg, "x");
			dlg.TNombre.setText("2a");
			bloqueado(dlg, "2a");
			dlg.TNombre.setText("y");
			aceptable(dlg);
			Entorno.pulsar(dlg.OK);
		});
		assertEquals("boolean y  = true", instruccion(segunda));
		Nodo nodo = Entorno.crear(diagrama, "For");
		Entorno.<DialogoDeCiclo>editar(diagrama.pizarra, nodo, dlg -> {
			// The For counter clashes with the declaration now named y, and the For-Each counter
			// with the first one's x; no OK is pressed, so editar closes the dialog.
			dlg.CDefinicionFor.setText("y");
			bloqueado(dlg, "y");
			dlg.CDefinicionFor.setText("z");
			aceptable(dlg);
			activar(dlg.AFoe);
			dlg.CContadorForEach.setText("x");
			bloqueado(dlg, "x");
			dlg.CContadorForEach.setText("e");
			aceptable(dlg);
		});
	}

	/** Statement and comment need no name, so switching to them lifts a block; back to declaration checks again. */
	@Test
	void laInstruccionCambiaDeTipo() {
		Entorno.crear(diagrama, "Declaracion");
		Nodo nodo = Entorno.crear(diagrama, "Declaracion");
		Entorno.<DialogoDeInstruccion>editar(diagrama.pizarra, nodo, dlg -> {
			// A duplicate x blocks OK as soon as the dialog opens.
			assertFalse(dlg.OK.isEnabled());
			activar(dlg.AEnu);
			aceptable(dlg);
			// Choosing statement unchecks the other two kinds.
			assertFalse(dlg.ADec.isChecked() || dlg.ACom.isChecked());
			dlg.STEnunciado.setText("a = b + 1");
			Entorno.pulsar(dlg.OK);
		});
		assertEquals("Enunciado", nodo.getNombreDeTipo());
		assertEquals("a = b + 1", instruccion(nodo));
		assertTrue(codigo().contains("a = b + 1;"), codigo());
		Entorno.<DialogoDeInstruccion>editar(diagrama.pizarra, nodo, dlg -> {
			activar(dlg.ACom);
			dlg.STComentario.setText("nota");
			Entorno.pulsar(dlg.OK);
		});
		assertEquals("Comentario", nodo.getNombreDeTipo());
		assertEquals("/* nota */", instruccion(nodo));
		Entorno.<DialogoDeInstruccion>editar(diagrama.pizarra, nodo, dlg -> {
			activar(dlg.ADec);
			// Back to declaration, the name x is checked again and found taken.
			bloqueado(dlg, "x");
			dlg.TNombre.setText("z");
			Entorno.pulsar(dlg.OK);
		});
		assertEquals("Declaracion", nodo.getNombreDeTipo());
		assertEquals("boolean z  = true", instruccion(nodo));
	}

	@Test
	void elCicloCambiaDeTipo() {
		Nodo nodo = Entorno.crear(diagrama, "For");
		Entorno.<DialogoDeCiclo>editar(diagrama.pizarra, nodo, dlg -> {
			// Each kind switch changes the type name and the code; a do-while keeps its condition
			// in the closing signature and writes it after the brace.
			activar(dlg.AWhi);
			dlg.STWhile.setText("n > 0");
			Entorno.pulsar(dlg.OK);
		});
		assertEquals("While", nodo.getNombreDeTipo());
		assertEquals("while(n > 0)", ciclo(nodo).getFirma().getTexto());
		assertTrue(codigo().contains("while(n > 0) {"), codigo());
		Entorno.<DialogoDeCiclo>editar(diagrama.pizarra, nodo, dlg -> {
			activar(dlg.ADwh);
			dlg.STDoWhile.setText("seguir");
			Entorno.pulsar(dlg.OK);
		});
		assertEquals("Do-While", nodo.getNombreDeTipo());
		assertEquals("while(seguir)", ciclo(nodo).getFirmaFinal().getTexto());
		assertTrue(codigo().contains("do {\n}while(seguir);"), codigo());
		Entorno.<DialogoDeCiclo>editar(diagrama.pizarra, nodo, dlg -> {
			// For-Each builds its signature from type, counter and collection.
			activar(dlg.AFoe);
			dlg.CTipoForEach.setText("String");
			dlg.CContadorForEach.setText("s");
			dlg.CColeccionForEach.setText("nombres");
			Entorno.pulsar(dlg.OK);
		});
		assertEquals("For-Each", nodo.getNombreDeTipo());
		assertEquals("for(String s : nombres)", ciclo(nodo).getFirma().getTexto());
	}

	@Test
	void laIndagacionCambiaConElElse() {
		Nodo nodo = Entorno.crear(diagrama, "If");
		Entorno.<DialogoDeIndagacion>editar(diagrama.pizarra, nodo, dlg -> {
			assertFalse(dlg.BElse.getSelection());
			// marcar fires the check box's Selection so the dialog sees the new state.
			marcar(dlg.BElse, true);
			dlg.TIfElse.setText("a");
			Entorno.pulsar(dlg.OK);
		});
		assertEquals("If-Else", nodo.getNombreDeTipo());
		assertTrue(codigo().contains("if(a) {\n}\nelse {\n}"), codigo());
		Entorno.<DialogoDeIndagacion>editar(diagrama.pizarra, nodo, dlg -> {
			assertTrue(dlg.BElse.getSelection());
			marcar(dlg.BElse, false);
			Entorno.pulsar(dlg.OK);
		});
		// Unchecking else turns the statement back into If and removes else from the code.
		assertEquals("If", nodo.getNombreDeTipo());
		assertFalse(codigo().contains("else"), codigo());
	}

	@Test
	void laComprobacionCambiaConElFinally() {
		Nodo nodo = Entorno.crear(diagrama, "Try-Catch");
		Entorno.<DialogoDeComprobacion>editar(diagrama.pizarra, nodo, dlg -> {
			assertFalse(dlg.BFinally.getSelection());
			// Checking finally adds a third body; unchecking it later brings back the two-body
			// Try-Catch.
			marcar(dlg.BFinally, true);
			Entorno.pulsar(dlg.OK);
		});
		assertEquals("Try-Catch-Finally", nodo.getNombreDeTipo());
		assertTrue(codigo().contains("catch(Exception exc) {\n}\nfinally {\n}"), codigo());
		Entorno.<DialogoDeComprobacion>editar(diagrama.pizarra, nodo, dlg -> {
			assertTrue(dlg.BFinally.getSelection());
			marcar(dlg.BFinally, false);
			Entorno.pulsar(dlg.OK);
		});
		assertEquals("Try-Catch", nodo.getNombreDeTipo());
		assertFalse(codigo().contains("finally"), codigo());
	}

	@Test
	void elCasoGuardaConstanteYBreak() {
		Nodo seleccion = Entorno.crear(diagrama, "Switch");
		Entorno.seleccionar(diagrama.pizarra, cuerpo(seleccion, 0));
		Nodo nodo = Entorno.crear(diagrama, "Case");
		Entorno.<DialogoDeCaso>editar(diagrama.pizarra, nodo, dlg -> {
			assertTrue(dlg.BBreak.getSelection());
			dlg.CConstante.setText("3");
			// Changed with no Selection event, yet the case ends without break after OK.
			dlg.BBreak.setSelection(false);
			Entorno.pulsar(dlg.OK);
		});
		assertFalse(((Caso) nodo.getGrafo()).conBreak);
		// Without break the case leaves a lone tab line before the closing brace.
		assertTrue(codigo().contains("\tcase 3:\n\t\n}"), codigo());
		Entorno.<DialogoDeCaso>editar(diagrama.pizarra, nodo, dlg -> {
			// Reopening shows the stored constant and break state.
			assertEquals("3", dlg.CConstante.getText());
			assertFalse(dlg.BBreak.getSelection());
			dlg.BBreak.setSelection(true);
			Entorno.pulsar(dlg.OK);
		});
		assertTrue(codigo().contains("\tcase 3:\n\t break;\n}"), codigo());
	}

	String codigo() {
		return diagrama.pizarra.codigo.getText();
	}

	static String instruccion(Nodo nodo) {
		// Signature text of a statement's instruction, whatever kind it currently is.
		return ((IInstruccionable) nodo.getGrafo()).getInstruccion().getFirma().getTexto();
	}

	static ICiclo ciclo(Nodo nodo) {
		return ((ICiclable) nodo.getGrafo()).getCiclo();
	}

	static Nodo cuerpo(Nodo nodo, int i) {
		// Unlike the helper in CodigoYNumeracionTest, this returns the body's node, which is what
		// the explorer selects.
		return ((AEstructura) nodo.getGrafo()).nodos.get(i);
	}

	/** A declaration on the board with that name. */
	Declaracion declaracion(String nombre) {
		Nodo nodo = Entorno.crear(diagrama, "Declaracion");
		Declaracion declaracion = (Declaracion) ((IInstruccionable) nodo.getGrafo()).getInstruccion();
		// The name is set on the instruction directly, not through a dialog, so the next dialog
		// sees it as taken.
		declaracion.nombre = nombre;
		return declaracion;
	}

	/** As the form's tool bar presses a check action. */
	static void activar(Action accion) {
		// The checked state is set first, as a tool bar does for a check action, so run sees the
		// new kind.
		accion.setChecked(true);
		accion.run();
	}

	static void marcar(Button caja, boolean marcada) {
		// Button.setSelection sends no event, so the Selection is fired by hand for the dialog's
		// listener.
		caja.setSelection(marcada);
		Entorno.pulsar(caja);
	}

	/** Opens the operator button's menu and picks the operator there. */
	static void elegir(Button boton, String operador) {
		Entorno.pulsar(boton);
		// Pressing the button is expected to leave its menu under the 'menu' key; each item
		// carries a Paquete with its operator, and the pick is recorded under 'operador'.
		for (MenuItem item : ((Menu) boton.getData("menu")).getItems())
			if (((Paquete) item.getData()).operador.equals(operador))
				Entorno.pulsar(item);
		assertEquals(operador, boton.getData("operador"));
	}

	static void bloqueado(DialogoDeSentencia dlg, String nombre) {
		// The message must name the offending text and OK must be disabled; the message text is
		// the failure message.
		assertTrue(dlg.FMensaje.getText().contains(nombre), dlg.FMensaje.getText());
		assertFalse(dlg.OK.isEnabled());
	}

	static void aceptable(DialogoDeSentencia dlg) {
		// An empty message with OK enabled means nothing blocks.
		assertEquals("", dlg.FMensaje.getText());
		assertTrue(dlg.OK.isEnabled());
	}
}
