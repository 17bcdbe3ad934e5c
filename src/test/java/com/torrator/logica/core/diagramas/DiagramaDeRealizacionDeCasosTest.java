/*
 * Presses each button on the use-case realization diagram's only tool bar and checks what lands on
 * the board: SysML connections under the TORRATOR workbench, plain ones under a UML framework.
 */
package com.torrator.logica.core.diagramas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.junit.jupiter.api.Test;

import com.fGrafico.logica.corazon.trazo.Arco;
import com.torrator.Entorno;
import com.uml.MarcoDeTrabajoUML;

class DiagramaDeRealizacionDeCasosTest {

	@Test
	void suBarraCreaCadaElementoYConexionEnModoSysML() {
		DiagramaDeRealizacionDeCasos diagrama = Entorno.realizacion(Entorno.marco());
		ToolBar barra = (ToolBar) diagrama.barras.getChildren()[0];
		assertEquals(14, barra.getItemCount());
		// Index 7 is a separator that splits seven element buttons (0 to 6) from six connection
		// buttons (8 to 13).
		assertTrue((barra.getItem(7).getStyle() & SWT.SEPARATOR) != 0);
		for (int i = 0; i < 7; i++) {
			Entorno.pulsar(barra.getItem(i));
			assertEquals(i + 1, diagrama.pizarra.nodos.size());
		}
		for (int i = 8; i < 14; i++) {
			Entorno.pulsar(barra.getItem(i));
			// The connection made by button i is arc i - 8, so buttons 8 to 13 fill arcs 0 to 5.
			Arco arco = diagrama.pizarra.arcos.get(i - 8);
			assertTrue(arco.esSysML);
			assertNotNull(arco.getNodoFuente());
		}
		assertEquals("Enlace", diagrama.pizarra.arcos.get(5).nombre);
		// getRegla builds a new object on each call.
		assertNotSame(diagrama.getRegla(), diagrama.getRegla());
	}

	@Test
	void bajoElMarcoUMLLasConexionesNoSonSysML() {
		DiagramaDeRealizacionDeCasos diagrama = Entorno.realizacion(new MarcoDeTrabajoUML());
		for (ToolItem boton : ((ToolBar) diagrama.barras.getChildren()[0]).getItems())
			Entorno.pulsar(boton);
		assertEquals(6, diagrama.pizarra.arcos.size());
		for (Arco arco : diagrama.pizarra.arcos)
			assertEquals(false, arco.esSysML);
	}
}
