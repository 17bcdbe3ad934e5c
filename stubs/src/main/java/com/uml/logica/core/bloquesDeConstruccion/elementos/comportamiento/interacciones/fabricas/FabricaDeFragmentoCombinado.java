// Stand-in for the AIA platform's class FabricaDeFragmentoCombinado: makes a fragmentoCombinado.
package com.uml.logica.core.bloquesDeConstruccion.elementos.comportamiento.interacciones.fabricas;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.uml.logica.core.bloquesDeConstruccion.FabricaDeElemento;
import com.uml.logica.core.bloquesDeConstruccion.elementos.comportamiento.interacciones.FragmentoCombinado;

public class FabricaDeFragmentoCombinado extends FabricaDeElemento {

	static final long serialVersionUID = 1L;

	public FabricaDeFragmentoCombinado(Pizarra pizarra) {
		super(pizarra, "fragmentoCombinado");
	}

	protected AGrafo crearGrafo() {
		return new FragmentoCombinado();
	}
}
