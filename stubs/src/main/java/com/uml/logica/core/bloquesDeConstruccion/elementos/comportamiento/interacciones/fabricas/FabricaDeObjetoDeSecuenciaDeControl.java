// Stand-in for the AIA platform's class FabricaDeObjetoDeSecuenciaDeControl: makes a controlDeSecuencia.
package com.uml.logica.core.bloquesDeConstruccion.elementos.comportamiento.interacciones.fabricas;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.uml.logica.core.bloquesDeConstruccion.FabricaDeElemento;
import com.uml.logica.core.bloquesDeConstruccion.elementos.comportamiento.interacciones.Objeto;

public class FabricaDeObjetoDeSecuenciaDeControl extends FabricaDeElemento {

	static final long serialVersionUID = 1L;

	public FabricaDeObjetoDeSecuenciaDeControl(Pizarra pizarra) {
		super(pizarra, "controlDeSecuencia");
	}

	protected AGrafo crearGrafo() {
		return new Objeto("Control", 4);
	}
}
