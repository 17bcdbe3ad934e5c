// Stand-in for the AIA platform's class FragmentoCombinado: a combined fragment of an interaction.
package com.uml.logica.core.bloquesDeConstruccion.elementos.comportamiento.interacciones;

import com.fGrafico.logica.corazon.grafo.AGrafo;

public class FragmentoCombinado extends AGrafo {

	static final long serialVersionUID = 1L;

	public FragmentoCombinado() {
		super("FragmentoCombinado");
	}
}
