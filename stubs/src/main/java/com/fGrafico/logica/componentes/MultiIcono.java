// Stand-in for the AIA platform's class MultiIcono: image paths read from an album.
package com.fGrafico.logica.componentes;

import java.io.Serializable;

import org.eclipse.swt.graphics.Image;

import com.componentes.central.Album;

import fGrafico.IMultiIcono;

public class MultiIcono implements IMultiIcono, Serializable {

	static final long serialVersionUID = 1L;
	public final String[] rutas;
	Album album;

	public MultiIcono(String[] rutas, Album album) {
		this.rutas = rutas;
		this.album = album;
	}

	public Image getImagen(int i) {
		return album.getImagen(rutas[i]);
	}
}
