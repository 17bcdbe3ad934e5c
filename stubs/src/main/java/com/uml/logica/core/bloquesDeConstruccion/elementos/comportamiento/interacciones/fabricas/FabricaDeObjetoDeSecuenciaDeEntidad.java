// Stand-in for the AIA platform's class FabricaDeObjetoDeSecuenciaDeEntidad: makes a entidadDeSecuencia.
package com.uml.logica.core.bloquesDeConstruccion.elementos.comportamiento.interacciones.fabricas;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.uml.logica.core.bloquesDeConstruccion.FabricaDeElemento;
import com.uml.logica.core.bloquesDeConstruccion.elementos.comportamiento.interacciones.Objeto;

public class FabricaDeObjetoDeSecuenciaDeEntidad extends FabricaDeElemento {

	static final long serialVersionUID = 1L;

	public FabricaDeObjetoDeSecuenciaDeEntidad(Pizarra pizarra) {
		super(pizarra, "entidadDeSecuencia");
	}

	protected AGrafo crearGrafo() {
		return new Objeto("Entidad", 8);
	}
}
