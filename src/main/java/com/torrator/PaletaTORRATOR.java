/*
 * Defines the palette named "TORRATOR", copying the static colors and flags into it under matching
 * string keys when it is built. Reassigning SOMBREADO or DEGRADADO later leaves palettes that were
 * already built unchanged.
 */
package com.torrator;

public class PaletaTORRATOR extends com.apariencia.Paleta {

	public static final com.apariencia.Color 
	COLOR_DE_FONDO=new com.apariencia.Color(240, 220, 220), 
	COLOR_DE_CONTORNO=new com.apariencia.Color(40,40,80), 
	COLOR_DE_LINEA=new com.apariencia.Color(34,42,53);
	public static boolean SOMBREADO=false,  DEGRADADO=true;
	
	public PaletaTORRATOR() {
		super("TORRATOR");

		setColor("COLOR_DE_FONDO", COLOR_DE_FONDO);
		setColor("COLOR_DE_CONTORNO", COLOR_DE_CONTORNO);
		setColor("COLOR_DE_LINEA", COLOR_DE_LINEA);
		setPropiedad("SOMBREADO", SOMBREADO);
		setPropiedad("DEGRADADO", DEGRADADO);

	}
	
}
