package com.torrator.presentacion.dialogos.preferencias;

import com.aia.logica.api.IPreferenciable;
import com.aia.logica.componentes.Licencia;
import com.aia.logica.componentes.preferencias.DPreferencias;
import com.uml.MarcoDeTrabajoUML;
import com.uml.logica.core.bloquesDeConstruccion.elementos.AClasificador;
import com.torrator.MarcoDeTrabajoTORRATOR;
import com.torrator.PaletaTORRATOR;

import org.eclipse.swt.graphics.Image;

/**
 * Preference entry for TORRATOR. It applies the stored values as soon as it is constructed.
 */
public class CPreferencias implements IPreferenciable{
  Licencia licencia;
  
  /**
   * Each "UML" key here must keep the same style index as its button in
   * DPreferenciasTORRATOR.llenarDialogoFuente. The indices are not in ascending order.
   */
  public void inicializarPreferencias(){
    // When no value is stored, the current AClasificador setting is the default.
    AClasificador.setCaracteristicaIconizable(DPreferencias.sacarBoolean("TORRATOR", "CaracteristicaIconizable", AClasificador.isCaracteristicaIconizable()));
    DPreferencias.cargarColor("TORRATOR", "ColorDeLinea", PaletaTORRATOR.COLOR_DE_LINEA);
    DPreferencias.cargarColor("TORRATOR", "ColorDeContorno", PaletaTORRATOR.COLOR_DE_CONTORNO);
    DPreferencias.cargarColor("TORRATOR", "ColorDeFondo", PaletaTORRATOR.COLOR_DE_FONDO);
    
    // Colores del editor de codigo, por indice de estilo
    DPreferencias.cargarColor("UML", "Palabra", MarcoDeTrabajoUML.editor.getColorLandF(0));
    DPreferencias.cargarColor("UML", "Clave", MarcoDeTrabajoUML.editor.getColorLandF(2));
    DPreferencias.cargarColor("UML", "Tipo", MarcoDeTrabajoUML.editor.getColorLandF(4));
    DPreferencias.cargarColor("UML", "Valor", MarcoDeTrabajoUML.editor.getColorLandF(15));
    DPreferencias.cargarColor("UML", "Comentario", MarcoDeTrabajoUML.editor.getColorLandF(5));
    DPreferencias.cargarColor("UML", "Cadena", MarcoDeTrabajoUML.editor.getColorLandF(6));
    DPreferencias.cargarColor("UML", "Elaboracion", MarcoDeTrabajoUML.editor.getColorLandF(13));
    DPreferencias.cargarColor("UML", "Constante", MarcoDeTrabajoUML.editor.getColorLandF(14));
    
    // The effects go into the workbench's palette, already built by now.
    MarcoDeTrabajoTORRATOR.paleta.setPropiedad("DEGRADADO", DPreferencias.sacarBoolean("TORRATOR", "Degradado", true));
    MarcoDeTrabajoTORRATOR.paleta.setPropiedad("SOMBREADO", DPreferencias.sacarBoolean("TORRATOR", "Sombreado", false));
  }
  
  /**
   * Preferences are applied at construction. licencia is only read later, by getNombre, getImagen
   * and cargarPreferencias.
   */
  public CPreferencias(Licencia licencia){
    this.licencia = licencia;
    inicializarPreferencias();
  }
  
  public String getNombre() {
    return licencia.getNombre();
  }

  public Image getImagen() {
    return licencia.getImagen();
  }

  /**
   * The instance is not kept. Constructing it is what adds the tabs to the preferences window.
   */
  public void cargarPreferencias(DPreferencias preferencia) {
    new DPreferenciasTORRATOR(preferencia, licencia);
  }
}
