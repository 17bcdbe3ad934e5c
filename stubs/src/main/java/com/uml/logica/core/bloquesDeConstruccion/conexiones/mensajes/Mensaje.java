// Stand-in for the AIA platform's class Mensaje: a message with its list of (operation, number).
package com.uml.logica.core.bloquesDeConstruccion.conexiones.mensajes;

import java.util.ArrayList;
import java.util.List;

import com.fGrafico.logica.corazon.trazo.Arco;
import com.uml.logica.core.bloquesDeConstruccion.elementos.agrupacion.Frame;

public class Mensaje extends Arco {

	static final long serialVersionUID = 1L;
	final List<String> operaciones = new ArrayList<String>(), numeros = new ArrayList<String>();
	public boolean deComunicacion;

	public Mensaje(String nombre) {
		super(nombre, false);
		setOperacionYNumero(nombre + "()", "");
	}

	public String getOperacion(int i) {
		return operaciones.get(i);
	}

	public String getNumero(int i) {
		return numeros.get(i);
	}

	public void setOperacionYNumero(String operacion, String numero) {
		operaciones.add(operacion);
		numeros.add(numero);
	}

	public void numerar(int numero) {
		numeros.set(0, String.valueOf(numero));
	}

	public void convertirDeMensajeDeSecuenciaAMensajeDeComunicacion() {
		deComunicacion = true;
	}

	/**
	 * From a frame's gate to a viewer frame.
	 */
	public boolean isMensajeDePuertaAVisor() {
		return getNodoFuente() != null && getNodoFuente().getGrafo() instanceof Frame
				&& getNodoObjetivo().getGrafo() instanceof Frame && ((Frame) getNodoObjetivo().getGrafo()).isVisor();
	}
}
