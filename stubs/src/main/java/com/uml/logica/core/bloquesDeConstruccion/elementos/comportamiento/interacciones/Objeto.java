// Stand-in for the AIA platform's class Objeto: an object of an interaction, which knows its kind.
package com.uml.logica.core.bloquesDeConstruccion.elementos.comportamiento.interacciones;

import com.fGrafico.logica.corazon.grafo.AGrafo;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;

public class Objeto extends AGrafo {

	static final long serialVersionUID = 1L;
	/** 1 object, 2 interface, 4 control, 8 entity, 512 actor. */
	int tipo;
	public boolean deComunicacion;

	public Objeto(String nombre, int tipo) {
		super(nombre);
		this.tipo = tipo;
	}

	public int getTipo() {
		return tipo;
	}

	public void convertirDeObjetoDeSecuenciaAObjetoDeComunicacion(Pizarra pizarra) {
		deComunicacion = true;
	}
}
