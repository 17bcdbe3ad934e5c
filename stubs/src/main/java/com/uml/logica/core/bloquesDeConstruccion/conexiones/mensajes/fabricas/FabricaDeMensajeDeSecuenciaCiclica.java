// Stand-in for the AIA platform's class FabricaDeMensajeDeSecuenciaCiclica: makes a message.
package com.uml.logica.core.bloquesDeConstruccion.conexiones.mensajes.fabricas;

import com.gui.logica.api.FabricaDeAArtefacto;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.uml.logica.core.bloquesDeConstruccion.conexiones.mensajes.Mensaje;

public class FabricaDeMensajeDeSecuenciaCiclica extends FabricaDeAArtefacto {

	static final long serialVersionUID = 1L;

	public FabricaDeMensajeDeSecuenciaCiclica(Pizarra pizarra) {
		super(pizarra);
	}

	public Object crear() {
		return new Mensaje("MensajeCiclico");
	}

	public Class crearClase() {
		return Mensaje.class;
	}
}
