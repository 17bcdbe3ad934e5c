// Stand-in for the AIA platform's class MarcoIngenierilArtistico: the platform's start, reduced to loading TORRATOR and its diagrams.
package com.aia;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

import com.aia.logica.componentes.preferencias.DPreferencias;
import com.componentes.central.Album;
import com.fGrafico.logica.componentes.MultiIcono;
import com.gui.presentacion.marcoGrafico.partes.Pizarra;
import com.gui.repositorio.entidades.TMarcoGrafico;
import com.torrator.MarcoDeTrabajoTORRATOR;
import com.torrator.logica.core.diagramas.DiagramaDeRealizacionDeCasos;
import com.torrator.logica.core.diagramas.DiagramaDeSecuenciaExtendido;

public class MarcoIngenierilArtistico {

	public static final String RUTA_BASE_AIA = "AIA_GaleriaGrafica_AIA/";
	public static final Album album = (Album) Album.situarseEnElUltimoPadre(new String[] {"AIA", "GaleriaGrafica", "AIA"});
	/** The preferences window; it builds its widgets only when opened. */
	public static DPreferencias preferencias = new DPreferencias();

	public static void main(String[] args) {
		Display display = new Display();
		Shell ventana = new Shell(display);
		ventana.setLayout(new GridLayout());
		MarcoDeTrabajoTORRATOR marco = new MarcoDeTrabajoTORRATOR(new TMarcoGrafico("TORRATOR"), ventana, "TORRATOR",
				new MultiIcono(new String[] {"AIA_GaleriaGrafica_TORRATOR/torrator.png"}, MarcoDeTrabajoTORRATOR.albumDeTORRATOR));
		marco.posicionarPaleta();
		ventana.setText(marco.getLicencia().getNombre());
		ventana.setImage(marco.getLogo(0));

		ToolBar comandos = new ToolBar(ventana, SWT.FLAT | SWT.RIGHT);
		CTabFolder pestanas = new CTabFolder(ventana, SWT.BORDER);
		pestanas.setLayoutData(new GridData(GridData.FILL_BOTH));
		DiagramaDeSecuenciaExtendido secuencia = new DiagramaDeSecuenciaExtendido(marco, new TMarcoGrafico("SecuenciaExtendido"),
				pestana(pestanas, "Secuencia extendido"));
		new DiagramaDeRealizacionDeCasos(marco, new TMarcoGrafico("RealizacionDeCasos"), pestana(pestanas, "Realizacion de casos"));
		pestanas.setSelection(0);

		ToolItem preferenciasItem = new ToolItem(comandos, SWT.PUSH);
		preferenciasItem.setText("Preferencias");
		preferenciasItem.addListener(SWT.Selection, e -> preferencias.abrir());
		ToolItem equivalente = new ToolItem(comandos, SWT.PUSH);
		equivalente.setText("Equivalente isomorfo");
		equivalente.addListener(SWT.Selection, e -> {
			Composite compo = pestana(pestanas, "Equivalente isomorfo");
			compo.setLayout(new GridLayout());
			Pizarra pizarra = new Pizarra(compo, marco);
			pizarra.setLayoutData(new GridData(GridData.FILL_BOTH));
			pizarra.cargarMomento(secuencia.convertirEnSuEquivalenteIsomorfo());
			pestanas.setSelection(pestanas.getItemCount() - 1);
		});

		ventana.setSize(1280, 860);
		ventana.open();
		while (!ventana.isDisposed())
			if (!display.readAndDispatch())
				display.sleep();
		display.dispose();
	}

	static Composite pestana(CTabFolder pestanas, String titulo) {
		Composite compo = new Composite(pestanas, SWT.NONE);
		CTabItem item = new CTabItem(pestanas, SWT.NONE);
		item.setText(titulo);
		item.setControl(compo);
		return compo;
	}
}
