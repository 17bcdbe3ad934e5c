/*
 * Builds the TORRATOR page of the preferences window as a tab folder with three tabs and wires
 * each control to a stored preference. General holds one checkbox for AClasificador's iconizable
 * flag, written through mngPreferencias. Apariencia holds three palette color buttons and two
 * effect checkboxes, and Codigo holds eight editor color buttons, one per style index. Both color
 * tabs end in a link that resets their controls. Keys live in the groups TORRATOR and UML and
 * match those CPreferencias reads when it is constructed, and CPreferencias.cargarPreferencias
 * builds a new instance of this class on every call.
 */
package com.torrator.presentacion.dialogos.preferencias;

import com.aia.MarcoIngenierilArtistico;
import com.aia.logica.componentes.Licencia;
import com.aia.logica.componentes.preferencias.DPreferencias;
import com.fGrafico.LicenciafGrafico;
import com.librerias.UI;
import com.uml.MarcoDeTrabajoUML;
import com.uml.logica.core.bloquesDeConstruccion.elementos.AClasificador;
import com.torrator.MarcoDeTrabajoTORRATOR;
import com.torrator.PaletaTORRATOR;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * Builds the TORRATOR tabs (General, Apariencia, Codigo) inside the client area of the preferences
 * window's SPropiedad.
 */
public class DPreferenciasTORRATOR {

  CTabFolder hojasDePreferencia;

  public DPreferenciasTORRATOR(DPreferencias preferencia, Licencia licencia) {
    // The tabs go into the client of the preferences window's SPropiedad, so that part must exist
    // when this runs. The cast fails if the client is not a Composite.
    Composite padre = (Composite) MarcoIngenierilArtistico.preferencias.SPropiedad.getClient();
    // montarFolder creates the folder for this license, titled with its name, and every tab below
    // is added to it.
    hojasDePreferencia = DPreferencias.montarFolder(padre, licencia.getNombre(), MarcoDeTrabajoTORRATOR.etiquetas.getString("Preferencias_de_TORRATOR"));

    // Every tab follows the same order: create the composite, fill it, then llenarItem attaches it
    // with its label and icon. The Codigo tab reuses the apariencia icon.
    Composite hojaGeneral = UI.ui.crearComposite(hojasDePreferencia, SWT.NONE);
    llenarDialogoGeneral(hojaGeneral);
    DPreferencias.llenarItem(hojasDePreferencia, hojaGeneral, MarcoDeTrabajoTORRATOR.etiquetas.getString("General"), MarcoIngenierilArtistico.album.getImagen(MarcoIngenierilArtistico.RUTA_BASE_AIA + "comandos/general.png"));

    Composite hojaLook = UI.ui.crearComposite(hojasDePreferencia, SWT.NONE);
    llenarDialogoLook(hojaLook);
    DPreferencias.llenarItem(hojasDePreferencia, hojaLook, MarcoDeTrabajoTORRATOR.etiquetas.getString("Apariencia"), MarcoIngenierilArtistico.album.getImagen(MarcoIngenierilArtistico.RUTA_BASE_AIA + "comandos/apariencia.png"));

    Composite hojaFuente = UI.ui.crearComposite(hojasDePreferencia, SWT.NONE);
    llenarDialogoFuente(hojaFuente);
    DPreferencias.llenarItem(hojasDePreferencia, hojaFuente, MarcoDeTrabajoTORRATOR.etiquetas.getString("Codigo"), MarcoIngenierilArtistico.album.getImagen(MarcoIngenierilArtistico.RUTA_BASE_AIA + "comandos/apariencia.png"));

    // Opens on General, the first tab added.
    hojasDePreferencia.setSelection(0);

  }

  private void llenarDialogoGeneral(Composite padre) {
    padre.setLayout(new GridLayout());
    padre.setLayoutData(new GridData(GridData.FILL_BOTH));
    
    Button botonConIcono = new Button(padre, SWT.CHECK);
    botonConIcono.setText(MarcoDeTrabajoTORRATOR.etiquetas.getString("VisibilidadConIconos"));
    // A null result means no value is stored yet, so the box falls back to the flag AClasificador
    // currently holds. Any stored text other than true (ignoring case) reads as false.
    String cadCaracteristicaIconizable = DPreferencias.mngPreferencias.getValorActualDeLaPropiedad("TORRATOR", "CaracteristicaIconizable");
    botonConIcono.setSelection(cadCaracteristicaIconizable != null ? Boolean.parseBoolean(cadCaracteristicaIconizable) : AClasificador.isCaracteristicaIconizable());
    botonConIcono.addListener(SWT.Selection, e -> {
        // Updates the live flag first and then stores the value read back from it, under the same
        // group and key that CPreferencias reads at startup.
        AClasificador.setCaracteristicaIconizable(botonConIcono.getSelection());
        DPreferencias.mngPreferencias.crearPropiedad("TORRATOR", "CaracteristicaIconizable", String.valueOf(AClasificador.isCaracteristicaIconizable()));
      });
    padre.layout();
  }

  private void llenarDialogoLook(Composite padre) {
    // Uses two columns. Separators, the effects box and the reset link span both of them through
    // their GridData with horizontal span 2.
    padre.setLayout(new GridLayout(2, false));
    padre.setLayoutData(new GridData(GridData.FILL_BOTH));

    UI.ui.crearSeparadorConTexto(padre, LicenciafGrafico.dialogos.getString("Colores"), UI.TEXTO_DE_SEPARADOR_AL_INICIO).setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1));
    // The three palette colors use the TORRATOR group with keys equal to their field names, the
    // same keys CPreferencias loads into these PaletaTORRATOR colors.
    Button BColorDeLinea = DPreferencias.crearBotonDeColor(PaletaTORRATOR.COLOR_DE_LINEA, padre, "TORRATOR", "ColorDeLinea", MarcoDeTrabajoTORRATOR.etiquetas.getString("ColorDeLinea"));
    Button BColorDeContorno = DPreferencias.crearBotonDeColor(PaletaTORRATOR.COLOR_DE_CONTORNO, padre, "TORRATOR", "ColorDeContorno", MarcoDeTrabajoTORRATOR.etiquetas.getString("ColorDeContorno"));
    Button BColorDeFondo = DPreferencias.crearBotonDeColor(PaletaTORRATOR.COLOR_DE_FONDO, padre, "TORRATOR", "ColorDeFondo", MarcoDeTrabajoTORRATOR.etiquetas.getString("ColorDeFondo"));

    UI.ui.crearSeparadorConTexto(padre, LicenciafGrafico.dialogos.getString("Efectos"), UI.TEXTO_DE_SEPARADOR_AL_INICIO).setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1));
    // The effect checkboxes sit in their own one-column composite, so they stack under each other
    // instead of filling the two-column grid.
    Composite c = UI.ui.crearComposite(padre, SWT.FLAT);
    c.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1));
    c.setLayout(new GridLayout());
    // The one-element array is built here from the current PaletaTORRATOR flag, so the helper
    // receives a copy. Writes into that array do not change the static field.
    Button BSombra = DPreferencias.crearBotonDeBooleano(new boolean[]{PaletaTORRATOR.SOMBREADO}, c, "TORRATOR", "Sombreado", LicenciafGrafico.dialogos.getString("Sombreado"));
    BSombra.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1));
    Button BDegrade = DPreferencias.crearBotonDeBooleano(new boolean[]{PaletaTORRATOR.DEGRADADO}, c, "TORRATOR", "Degradado", LicenciafGrafico.dialogos.getString("Degradado"));

    // Colors are reset through the helper. The two effect flags are also reassigned from the
    // helper's return value, so PaletaTORRATOR follows the reset. The link is anchored bottom-right
    // and grabs the spare space.
    DPreferencias.crearLinkDeValoresPorDefecto(padre, e -> {
      DPreferencias.reiniciarBotonDeColor(BColorDeLinea, PaletaTORRATOR.COLOR_DE_LINEA, "TORRATOR", "ColorDeLinea");
      DPreferencias.reiniciarBotonDeColor(BColorDeContorno, PaletaTORRATOR.COLOR_DE_CONTORNO, "TORRATOR", "ColorDeContorno");
      DPreferencias.reiniciarBotonDeColor(BColorDeFondo, PaletaTORRATOR.COLOR_DE_FONDO, "TORRATOR", "ColorDeFondo");
      PaletaTORRATOR.SOMBREADO = DPreferencias.reiniciarBoleano(BSombra, "TORRATOR", "Sombreado");
      PaletaTORRATOR.DEGRADADO = DPreferencias.reiniciarBoleano(BDegrade, "TORRATOR", "Degradado");
    }, new GridData(GridData.END, GridData.END, true, true, 2, 1));
  }

  private void llenarDialogoFuente(Composite padre) {
    padre.setLayout(new GridLayout(2, false));
    padre.setLayoutData(new GridData(GridData.FILL_BOTH));

    UI.ui.crearSeparadorConTexto(padre, LicenciafGrafico.dialogos.getString("Colores"), UI.TEXTO_DE_SEPARADOR_AL_INICIO).setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1));

    // Each button starts from the editor's color at its style index and stores it under UML with
    // the same key and index pairing that CPreferencias.inicializarPreferencias loads. Changing
    // one side of a pair without the other makes them disagree.
    Button BPalabra = DPreferencias.crearBotonDeColor(MarcoDeTrabajoUML.editor.getColorLandF(0), padre, "UML", "Palabra", MarcoDeTrabajoTORRATOR.etiquetas.getString("PalabraNormal"));
    // Registered after crearBotonDeColor returns, so SWT calls it after any Selection listener the
    // helper added. It reads the editor's color at index 0 and sets it back at the same index, and
    // each following button repeats this with its own index.
    BPalabra.addListener(SWT.Selection, e -> MarcoDeTrabajoUML.editor.setColorLandF(MarcoDeTrabajoUML.editor.getColorLandF(0), 0));
    
    Button BClave = DPreferencias.crearBotonDeColor(MarcoDeTrabajoUML.editor.getColorLandF(2), padre, "UML", "Clave", MarcoDeTrabajoTORRATOR.etiquetas.getString("PalabraClave"));
    BClave.addListener(SWT.Selection, e -> MarcoDeTrabajoUML.editor.setColorLandF(MarcoDeTrabajoUML.editor.getColorLandF(2), 2));
    
    Button BTipo = DPreferencias.crearBotonDeColor(MarcoDeTrabajoUML.editor.getColorLandF(4), padre, "UML", "Tipo", MarcoDeTrabajoTORRATOR.etiquetas.getString("TipoNativo"));
    BTipo.addListener(SWT.Selection, e -> MarcoDeTrabajoUML.editor.setColorLandF(MarcoDeTrabajoUML.editor.getColorLandF(4), 4));
    
    Button BValor = DPreferencias.crearBotonDeColor(MarcoDeTrabajoUML.editor.getColorLandF(15), padre, "UML", "Valor", MarcoDeTrabajoTORRATOR.etiquetas.getString("ValorDato"));
    BValor.addListener(SWT.Selection, e -> MarcoDeTrabajoUML.editor.setColorLandF(MarcoDeTrabajoUML.editor.getColorLandF(15), 15));
    
    Button BComentario = DPreferencias.crearBotonDeColor(MarcoDeTrabajoUML.editor.getColorLandF(5), padre, "UML", "Comentario", MarcoDeTrabajoTORRATOR.etiquetas.getString("Comentario"));
    BComentario.addListener(SWT.Selection, e -> MarcoDeTrabajoUML.editor.setColorLandF(MarcoDeTrabajoUML.editor.getColorLandF(5), 5));
    
    Button BCadena = DPreferencias.crearBotonDeColor(MarcoDeTrabajoUML.editor.getColorLandF(6), padre, "UML", "Cadena", MarcoDeTrabajoTORRATOR.etiquetas.getString("Cadena"));
    BCadena.addListener(SWT.Selection, e -> MarcoDeTrabajoUML.editor.setColorLandF(MarcoDeTrabajoUML.editor.getColorLandF(6), 6));
    
    Button BElaboracion = DPreferencias.crearBotonDeColor(MarcoDeTrabajoUML.editor.getColorLandF(13), padre, "UML", "Elaboracion", MarcoDeTrabajoTORRATOR.etiquetas.getString("Elaboracion"));
    BElaboracion.addListener(SWT.Selection, e -> MarcoDeTrabajoUML.editor.setColorLandF(MarcoDeTrabajoUML.editor.getColorLandF(13), 13));
    
    Button BConstante = DPreferencias.crearBotonDeColor(MarcoDeTrabajoUML.editor.getColorLandF(14), padre, "UML", "Constante", MarcoDeTrabajoTORRATOR.etiquetas.getString("Constante"));
    BConstante.addListener(SWT.Selection, e -> MarcoDeTrabajoUML.editor.setColorLandF(MarcoDeTrabajoUML.editor.getColorLandF(14), 14));

    // For each style index, reiniciarBotonDeColor gets the button, the editor's color at that
    // index and the UML key, then setColorLandF writes that index's color back. The eight index
    // and key pairs match the buttons above, and the link sits bottom-right across both columns.
    DPreferencias.crearLinkDeValoresPorDefecto(padre, e -> {
      DPreferencias.reiniciarBotonDeColor(BPalabra, MarcoDeTrabajoUML.editor.getColorLandF(0), "UML", "Palabra");
      MarcoDeTrabajoUML.editor.setColorLandF(MarcoDeTrabajoUML.editor.getColorLandF(0), 0);
      
      DPreferencias.reiniciarBotonDeColor(BClave, MarcoDeTrabajoUML.editor.getColorLandF(2), "UML", "Clave");
      MarcoDeTrabajoUML.editor.setColorLandF(MarcoDeTrabajoUML.editor.getColorLandF(2), 2);
      
      DPreferencias.reiniciarBotonDeColor(BTipo, MarcoDeTrabajoUML.editor.getColorLandF(4), "UML", "Tipo");
      MarcoDeTrabajoUML.editor.setColorLandF(MarcoDeTrabajoUML.editor.getColorLandF(4), 4);
      
      DPreferencias.reiniciarBotonDeColor(BValor, MarcoDeTrabajoUML.editor.getColorLandF(15), "UML", "Valor");
      MarcoDeTrabajoUML.editor.setColorLandF(MarcoDeTrabajoUML.editor.getColorLandF(15), 15);
      
      DPreferencias.reiniciarBotonDeColor(BComentario, MarcoDeTrabajoUML.editor.getColorLandF(5), "UML", "Comentario");
      MarcoDeTrabajoUML.editor.setColorLandF(MarcoDeTrabajoUML.editor.getColorLandF(5), 5);
      
      DPreferencias.reiniciarBotonDeColor(BCadena, MarcoDeTrabajoUML.editor.getColorLandF(6), "UML", "Cadena");
      MarcoDeTrabajoUML.editor.setColorLandF(MarcoDeTrabajoUML.editor.getColorLandF(6), 6);
      
      DPreferencias.reiniciarBotonDeColor(BElaboracion, MarcoDeTrabajoUML.editor.getColorLandF(13), "UML", "Elaboracion");
      MarcoDeTrabajoUML.editor.setColorLandF(MarcoDeTrabajoUML.editor.getColorLandF(13), 13);
      
      DPreferencias.reiniciarBotonDeColor(BConstante, MarcoDeTrabajoUML.editor.getColorLandF(14), "UML", "Constante");
      MarcoDeTrabajoUML.editor.setColorLandF(MarcoDeTrabajoUML.editor.getColorLandF(14), 14);
    }, new GridData(GridData.END, GridData.END, true, true, 2, 1));
  }
}
