// Stand-in for the AIA platform's class ModificadorConImagenYColor: a text line's image and colorer.
package com.gui.logica.componentes.modificadoresDeTexto;

import java.io.Serializable;

import org.eclipse.swt.graphics.Image;

import com.componentes.central.Album;

import fGrafico.IIcono;
import fGrafico.IModificadorDeTexto;

public class ModificadorConImagenYColor implements IModificadorDeTexto, IIcono, Serializable {

	static final long serialVersionUID = 1L;
	String ruta;
	Album album;
	boolean conColor;
	transient Object coloreador;

	public ModificadorConImagenYColor(String ruta, Album album, boolean conColor, Object coloreador) {
		this.ruta = ruta;
		this.album = album;
		this.conColor = conColor;
		this.coloreador = coloreador;
	}

	public Image getImagen() {
		return album.getImagen(ruta);
	}
}
