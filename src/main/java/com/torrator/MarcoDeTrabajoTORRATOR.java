/*
 * Sets up the TORRATOR workspace frame. Loading the class registers its palette with LandF, loads
 * the label and menu bundles and looks up an album. License data comes from an anonymous
 * AComponente whose getLicencia resolves the descripcion keys through etiquetas.
 * cargarLicenciaYPreferencias must run before getLicencia, because it is what assigns componente.
 */
package com.torrator;

import com.aia.logica.componentes.Licencia;
import com.aia.logica.plataforma.conectables.componente.AComponente;

public class MarcoDeTrabajoTORRATOR
 extends com.gui.MarcoDeTrabajo implements com.aia.logica.api.ILicenciable {

	// LandF y álbum

	public static final PaletaTORRATOR paleta = new PaletaTORRATOR();
	/**
	 * No initializer: both are set inside hacerProxy() while albumDeTORRATOR below is being
	 * statically initialized.
	 */
	public static java.util.ResourceBundle etiquetas, menus;

	public static final com.componentes.central.Album albumDeTORRATOR = hacerProxy();
	/*
	 * El orden de las líneas anteriores es clave: la paleta y los recursos se
	 * declaran antes del álbum porque hacerProxy() los requiere.
	 */

	public static final String RUTA_BASE_TORRATOR = "AIA_GaleriaGrafica_TORRATOR/";

	/**
	 * Returns the album found by walking the path AIA, GaleriaGrafica, UML, EE. Each call
	 * registers the palette again and reloads both bundles, overwriting etiquetas and menus.
	 */
	public static com.componentes.central.Album hacerProxy() {
		com.apariencia.LandF.adicionarPaleta(paleta);
			etiquetas = com.librerias.Ini.getRecursoDelIdioma("com.torrator.repositorio.etiquetas", MarcoDeTrabajoTORRATOR.class);
			menus = com.librerias.Ini.getRecursoDelIdioma("com.torrator.repositorio.menus", MarcoDeTrabajoTORRATOR.class);
		return (com.componentes.central.Album) com.componentes.central.Album.situarseEnElUltimoPadre(new String[]{"AIA","GaleriaGrafica","UML","EE"});
	}
	
	
	public MarcoDeTrabajoTORRATOR(com.gui.repositorio.entidades.TMarcoGrafico marco,
			org.eclipse.swt.widgets.Composite contenedor, String nombreDelFormato,
			fGrafico.IMultiIcono repositorioDeIconos) {
		super(marco, contenedor, nombreDelFormato, repositorioDeIconos);
	}
	
	/**
	 * Assigns componente and hands the preferences dialog a license from a separate getLicencia
	 * call.
	 */
	protected void cargarLicenciaYPreferencias() {
		componente = crearComponenteParaDescribirlo();
		com.aia.MarcoIngenierilArtistico.preferencias.adicionarPreferenciable(new com.torrator.presentacion.dialogos.preferencias.CPreferencias(
				componente.getLicencia()));
	}
	
	
	public MarcoDeTrabajoTORRATOR() {
		super();
	}

	/**
	 * The values are distinct powers of two, so they can be combined as bits, e.g. CON_EJECUCION |
	 * CON_PRUEBA = 5.
	 */
	static public int CON_EJECUCION=1, CON_DEPURACION= 2, CON_PRUEBA= 4;
	AComponente componente;
	private AComponente crearComponenteParaDescribirlo() {
		return new com.aia.logica.plataforma.conectables.componente.AComponente() {
			
			public Class getClase() {
				return MarcoDeTrabajoTORRATOR.class;
			}

			// Builds a new Licencia on every call; icon and proveedor are copied directly, while
			// the other fields are looked up in etiquetas.
			public Licencia getLicencia() {
				Licencia licencia=new Licencia();
				licencia.setIcono(descripcion.icono);
				licencia.setImagen(albumDeTORRATOR.getImagen(descripcion.icono));
				licencia.setCondiciones(etiquetas.getString(descripcion.condiciones));
				licencia.setNombre(etiquetas.getString(descripcion.nombre));
				licencia.setProveedor(descripcion.proveedor);
				licencia.setTipo(etiquetas.getString(descripcion.tipo));
				return licencia;
			}

		};
	}

	/**
	 * componente stays null until cargarLicenciaYPreferencias has run, so an earlier call throws
	 * NullPointerException.
	 */
	public Licencia getLicencia() {
		return componente.getLicencia();
	}
	
	/**
	 * Ignores tipo and always returns the same image from albumDeGUI.
	 */
	public org.eclipse.swt.graphics.Image getLogo(int tipo) {
		return albumDeGUI.getImagen("AIA_GaleriaGrafica_GUI/comandos/logoUML_E.png");
	}
	
	public void posicionarPaleta() {
		// Compares references, so it only repositions when a different palette object is current.
		if (com.apariencia.LandF.paletaActual!=paleta){
			com.apariencia.LandF.posicionarPaleta(paleta.getNombre());
			
		}
	}
	
}
