// Stand-in for the AIA platform's class FabricaDeObjetoDeSecuenciaDeInterface: makes a limiteDeSecuencia.
package com.uml.logica.core.bloquesDeConstruccion.elementos.comportamiento.interacciones.fabricas;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.uml.logica.core.bloquesDeConstruccion.FabricaDeElemento;
import com.uml.logica.core.bloquesDeConstruccion.elementos.comportamiento.interacciones.Objeto;

public class FabricaDeObjetoDeSecuenciaDeInterface extends FabricaDeElemento {

	static final long serialVersionUID = 1L;

	public FabricaDeObjetoDeSecuenciaDeInterface(Pizarra pizarra) {
		super(pizarra, "limiteDeSecuencia");
	}

	protected AGrafo crearGrafo() {
		return new Objeto("Interface", 2);
	}
}
