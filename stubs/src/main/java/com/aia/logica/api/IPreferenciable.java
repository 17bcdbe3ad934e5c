// Stand-in for the AIA platform's interface IPreferenciable: an entry of the preferences window (name, image, its page).
package com.aia.logica.api;

import org.eclipse.swt.graphics.Image;

import com.aia.logica.componentes.preferencias.DPreferencias;

public interface IPreferenciable {

	String getNombre();

	Image getImagen();

	void cargarPreferencias(DPreferencias preferencias);
}
