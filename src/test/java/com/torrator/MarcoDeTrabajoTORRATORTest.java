/*
 * Builds the shared workbench and checks what its construction sets up: the static menus, album
 * and palette, the license fields and images, and a TORRATOR row in the preferences list.
 */
package com.torrator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.eclipse.swt.widgets.TableItem;
import org.junit.jupiter.api.Test;

import com.aia.MarcoIngenierilArtistico;
import com.aia.logica.componentes.Licencia;
import com.apariencia.LandF;

class MarcoDeTrabajoTORRATORTest {

	@Test
	void cargaElMarcoConSuLicenciaPaletaYPreferencias() {
		MarcoDeTrabajoTORRATOR marco = Entorno.marco();
		assertNotNull(MarcoDeTrabajoTORRATOR.menus);
		assertNotNull(MarcoDeTrabajoTORRATOR.albumDeTORRATOR);
		// The same palette object must be LandF's current one.
		assertSame(MarcoDeTrabajoTORRATOR.paleta, LandF.paletaActual);
		assertEquals("TORRATOR", LandF.paletaActual.getNombre());

		Licencia licencia = marco.getLicencia();
		assertEquals("TORRATOR", licencia.getNombre());
		assertEquals(MarcoDeTrabajoTORRATOR.etiquetas.getString("CondicionesDelMarco"), licencia.getCondiciones());
		assertEquals("Marco de trabajo", licencia.getTipo());
		assertEquals("TORRATOR", licencia.getProveedor());
		assertEquals("AIA_GaleriaGrafica_TORRATOR/torrator.png", licencia.getIcono());
		assertNotNull(licencia.getImagen());
		assertNotNull(marco.getLogo(0));
		// Both logo indices return one image.
		assertSame(marco.getLogo(0), marco.getLogo(1));

		// Opens preferences, looks for a TORRATOR row, then closes the window so later tests do
		// not find it open.
		MarcoIngenierilArtistico.preferencias.abrir();
		boolean registrado = false;
		for (TableItem item : MarcoIngenierilArtistico.preferencias.lista.getItems())
			registrado |= item.getText().equals("TORRATOR");
		assertEquals(true, registrado);
		MarcoIngenierilArtistico.preferencias.ventana.close();
	}
}
