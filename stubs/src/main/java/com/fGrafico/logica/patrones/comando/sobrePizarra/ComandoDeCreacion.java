// Stand-in for the AIA platform's class ComandoDeCreacion: puts what the factory makes on the board.
package com.fGrafico.logica.patrones.comando.sobrePizarra;

import com.gui.logica.api.FabricaDeAArtefacto;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;

public class ComandoDeCreacion {

	Pizarra pizarra;
	FabricaDeAArtefacto fabrica;

	public ComandoDeCreacion(Pizarra pizarra, FabricaDeAArtefacto fabrica) {
		this.pizarra = pizarra;
		this.fabrica = fabrica;
	}

	public void ejecutar() {
		pizarra.colocar(fabrica.crear());
	}
}
