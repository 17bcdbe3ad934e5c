/*
 * Tests the TORRATOR preferences: stored values must reach the palette, the classifier and the UML
 * editor when CPreferencias is built, and changes made on the page's three sheets must update
 * those targets and the store. abrirPagina opens the shared DPreferencias window, selects the
 * TORRATOR row, pulses the list so the page loads, and takes the first CTabFolder under the
 * section's client. buscar and botones then find widgets by walking the tree in order. All tests
 * share the static store, the palette colors and DPreferencias.selectorDeColor, and none of them
 * restores these.
 */
package com.torrator.presentacion.dialogos.preferencias;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Link;
import org.junit.jupiter.api.Test;

import com.aia.MarcoIngenierilArtistico;
import com.aia.logica.componentes.preferencias.DPreferencias;
import com.apariencia.Color;
import com.apariencia.Paleta;
import com.torrator.Entorno;
import com.torrator.MarcoDeTrabajoTORRATOR;
import com.torrator.PaletaTORRATOR;
import com.uml.MarcoDeTrabajoUML;
import com.uml.logica.core.bloquesDeConstruccion.elementos.AClasificador;

class PreferenciasTest {

	/**
	 * Builds the same "r,g,b" text that the store holds, so a color and a stored value can be
	 * compared as strings.
	 */
	static String rgb(Color color) {
		return color.getRojo() + "," + color.getVerde() + "," + color.getAzul();
	}

	/**
	 * Gives the raw stored text, or null when the key was never written.
	 */
	static String guardado(String grupo, String clave) {
		return DPreferencias.mngPreferencias.getValorActualDeLaPropiedad(grupo, clave);
	}

	/** The workbench palette's effect property, which the stand-in keeps to itself. */
	static Object propiedad(String clave) throws ReflectiveOperationException {
		// Paleta offers only setters, so the private map is read by reflection; a key that was
		// never set gives null.
		Field propiedades = Paleta.class.getDeclaredField("propiedades");
		propiedades.setAccessible(true);
		return ((Map<?, ?>) propiedades.get(MarcoDeTrabajoTORRATOR.paleta)).get(clave);
	}

	/**
	 * The walk is depth-first with the control checked before its children, so get(0) is the first
	 * match in tree order; every call adds to and returns the same hallados list.
	 */
	static <T extends Control> List<T> buscar(Control control, Class<T> clase, List<T> hallados) {
		if (clase.isInstance(control))
			hallados.add(clase.cast(control));
		if (control instanceof Composite)
			for (Control hijo : ((Composite) control).getChildren())
				buscar(hijo, clase, hallados);
		return hallados;
	}

	/** Opens the preferences window, chooses TORRATOR and gives its folder. */
	static CTabFolder abrirPagina() {
		Entorno.marco();
		DPreferencias preferencias = MarcoIngenierilArtistico.preferencias;
		preferencias.abrir();
		// If several rows are titled TORRATOR, the last one is selected; with none, the selection
		// stays unchanged.
		for (int i = 0; i < preferencias.lista.getItemCount(); i++)
			if (preferencias.lista.getItem(i).getText().equals("TORRATOR"))
				preferencias.lista.setSelection(i);
		// In SWT, setSelection notifies no listener, so the list is pulsed to make the page load.
		Entorno.pulsar(preferencias.lista);
		return buscar(preferencias.SPropiedad.getClient(), CTabFolder.class, new ArrayList<>()).get(0);
	}

	/**
	 * Keeps only the buttons whose style has the given bit (SWT.CHECK or SWT.PUSH), in tree order.
	 */
	static List<Button> botones(CTabFolder hojas, int hoja, int estilo) {
		List<Button> botones = new ArrayList<>();
		for (Button boton : buscar(hojas.getItem(hoja).getControl(), Button.class, new ArrayList<>()))
			if ((boton.getStyle() & estilo) != 0)
				botones.add(boton);
		return botones;
	}

	@Test
	void losValoresGuardadosSeAplicanAlConstruirse() throws ReflectiveOperationException {
		// Every value is stored before CPreferencias is built, because the constructor is what
		// reads them.
		DPreferencias.mngPreferencias.crearPropiedad("TORRATOR", "CaracteristicaIconizable", "true");
		DPreferencias.mngPreferencias.crearPropiedad("TORRATOR", "ColorDeFondo", "1,2,3");
		DPreferencias.mngPreferencias.crearPropiedad("UML", "Valor", "4,5,6");
		DPreferencias.mngPreferencias.crearPropiedad("UML", "Comentario", "7,8,9");
		DPreferencias.mngPreferencias.crearPropiedad("TORRATOR", "Degradado", "false");
		DPreferencias.mngPreferencias.crearPropiedad("TORRATOR", "Sombreado", "true");
		new CPreferencias(Entorno.marco().getLicencia());
		// Degradado "false" and Sombreado "true" must end up as the palette's DEGRADADO and
		// SOMBREADO properties.
		assertEquals(false, propiedad("DEGRADADO"));
		assertEquals(true, propiedad("SOMBREADO"));
		assertTrue(AClasificador.isCaracteristicaIconizable());
		assertEquals("1,2,3", rgb(PaletaTORRATOR.COLOR_DE_FONDO));
		// Index 15 is the editor's Valor color and index 5 its Comentario color, matching the
		// table in the last test.
		assertEquals("4,5,6", rgb(MarcoDeTrabajoUML.editor.getColorLandF(15)));
		assertEquals("7,8,9", rgb(MarcoDeTrabajoUML.editor.getColorLandF(5)));
	}

	@Test
	void laPaginaTieneSusTresHojasYLaGeneralGuardaLaVisibilidad() {
		CTabFolder hojas = abrirPagina();
		// Checks the three sheets in order: General, Apariencia, Codigo.
		assertEquals(3, hojas.getItemCount());
		assertEquals(MarcoDeTrabajoTORRATOR.etiquetas.getString("General"), hojas.getItem(0).getText());
		assertEquals(MarcoDeTrabajoTORRATOR.etiquetas.getString("Apariencia"), hojas.getItem(1).getText());
		assertEquals(MarcoDeTrabajoTORRATOR.etiquetas.getString("Codigo"), hojas.getItem(2).getText());

		Button conIconos = botones(hojas, 0, SWT.CHECK).get(0);
		// Flipping the current value makes sure the click changes something, whatever earlier
		// tests left behind.
		boolean nuevo = !AClasificador.isCaracteristicaIconizable();
		conIconos.setSelection(nuevo);
		Entorno.pulsar(conIconos);
		assertEquals(nuevo, AClasificador.isCaracteristicaIconizable());
		assertEquals(String.valueOf(nuevo), guardado("TORRATOR", "CaracteristicaIconizable"));
	}

	@Test
	void laAparienciaCambiaGuardaYReiniciaColoresYEfectos() {
		CTabFolder hojas = abrirPagina();
		// Every color button now gets 10,20,30 without a dialog opening.
		DPreferencias.selectorDeColor = ventana -> new RGB(10, 20, 30);
		// The first push button on Apariencia must be the line color.
		Button linea = botones(hojas, 1, SWT.PUSH).get(0);
		Entorno.pulsar(linea);
		assertEquals("10,20,30", rgb(PaletaTORRATOR.COLOR_DE_LINEA));
		assertEquals("10,20,30", guardado("TORRATOR", "ColorDeLinea"));

		Button sombreado = botones(hojas, 1, SWT.CHECK).get(0);
		sombreado.setSelection(true);
		Entorno.pulsar(sombreado);
		assertEquals("true", guardado("TORRATOR", "Sombreado"));

		// Shadowing is set on directly, so the reset below has something to undo.
		PaletaTORRATOR.SOMBREADO = true;
		// The sheet's first Link resets it: the line color goes back to 34,42,53 in the color and
		// in the store, shadowing turns off, and the check box is cleared.
		Entorno.pulsar(buscar(hojas.getItem(1).getControl(), Link.class, new ArrayList<>()).get(0));
		assertEquals("34,42,53", rgb(PaletaTORRATOR.COLOR_DE_LINEA));
		assertEquals("34,42,53", guardado("TORRATOR", "ColorDeLinea"));
		assertFalse(PaletaTORRATOR.SOMBREADO);
		assertFalse(sombreado.getSelection());
	}

	@Test
	void elCodigoCambiaLosColoresDelEditorEnSuIndiceYLosReinicia() {
		CTabFolder hojas = abrirPagina();
		// indices and claves pair by position; for example, button 3 must change editor color 15
		// and store it under UML/Valor.
		int[] indices = {0, 2, 4, 15, 5, 6, 13, 14};
		String[] claves = {"Palabra", "Clave", "Tipo", "Valor", "Comentario", "Cadena", "Elaboracion", "Constante"};
		List<Button> colores = botones(hojas, 2, SWT.PUSH);
		assertEquals(8, colores.size());
		for (int i = 0; i < 8; i++) {
			// Each button gets a different color (i=2 gives 2,3,4), so a button that writes to the
			// wrong index or key fails.
			RGB elegido = new RGB(i, i + 1, i + 2);
			DPreferencias.selectorDeColor = ventana -> elegido;
			Entorno.pulsar(colores.get(i));
			assertEquals(i + "," + (i + 1) + "," + (i + 2), rgb(MarcoDeTrabajoUML.editor.getColorLandF(indices[i])), claves[i]);
			assertEquals(i + "," + (i + 1) + "," + (i + 2), guardado("UML", claves[i]));
		}
		Entorno.pulsar(buscar(hojas.getItem(2).getControl(), Link.class, new ArrayList<>()).get(0));
		for (int i = 0; i < 8; i++) {
			Color color = MarcoDeTrabajoUML.editor.getColorLandF(indices[i]);
			// Calling reiniciar again checks that the link already restored each color: a second
			// reset must leave the color and its stored text unchanged.
			String inicial = rgb(color);
			color.reiniciar();
			assertEquals(rgb(color), inicial, claves[i]);
			assertEquals(inicial, guardado("UML", claves[i]));
		}
	}
}
