// Stand-in for the AIA platform's class FabricaDeMensajeDeSecuencia: makes a message.
package com.uml.logica.core.bloquesDeConstruccion.conexiones.mensajes.fabricas;

import com.gui.logica.api.FabricaDeAArtefacto;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.uml.logica.core.bloquesDeConstruccion.conexiones.mensajes.Mensaje;

public class FabricaDeMensajeDeSecuencia extends FabricaDeAArtefacto {

	static final long serialVersionUID = 1L;

	public FabricaDeMensajeDeSecuencia(Pizarra pizarra) {
		super(pizarra);
	}

	public Object crear() {
		return new Mensaje("Mensaje");
	}

	public Class crearClase() {
		return Mensaje.class;
	}
}
