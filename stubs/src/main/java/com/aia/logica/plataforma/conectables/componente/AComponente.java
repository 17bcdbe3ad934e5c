// Stand-in for the AIA platform's class AComponente: a component whose descripcion is read from descripcion.properties in the package of getClase().
package com.aia.logica.plataforma.conectables.componente;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

import com.aia.logica.componentes.Licencia;

public abstract class AComponente {

	/** The five entries of a component's descripcion.properties. */
	public static class Descripcion {
		public String icono, nombre, condiciones, proveedor, tipo;
	}

	protected Descripcion descripcion = new Descripcion();

	public AComponente() {
		Properties propiedades = new Properties();
		try (InputStream entrada = getClase().getResourceAsStream("descripcion.properties")) {
			propiedades.load(entrada);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		descripcion.icono = propiedades.getProperty("icono");
		descripcion.nombre = propiedades.getProperty("nombre");
		descripcion.condiciones = propiedades.getProperty("condiciones");
		descripcion.proveedor = propiedades.getProperty("proveedor");
		descripcion.tipo = propiedades.getProperty("tipo");
	}

	public abstract Class getClase();

	public abstract Licencia getLicencia();
}
