/*
 * Models a switch statement as a structure whose single body holds its case and default
 * statements, with additions governed by ReglaParaSeleccion. The constructor builds that body,
 * writes its "switch(variable)" label, sets an Inicial debug mark and wraps the body in one Nodo.
 * enumerar numbers the children, and a numbering level advances after a case that has no break but
 * has messages.
 */
package com.torrator.logica.core.sentencias.seleccion;

import com.fGrafico.logica.componentes.MultiIcono;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.uml_e.IAdicionadorDeSentencia;
import com.uml.MarcoDeTrabajoUML;
import com.uml.logica.componentes.secuencia.AEstructura;
import com.uml.logica.componentes.secuencia.ASentencia;
import com.uml.logica.componentes.secuencia.Grupo;
import com.uml.logica.componentes.secuencia.api.IReglaDeAdicion;
import com.uml.logica.componentes.secuencia.api.ISeleccion;
import com.uml.logica.componentes.secuencia.marca.Inicial;
import com.uml.logica.componentes.secuencia.reglas.ReglaParaSeleccion;
import com.torrator.presentacion.dialogos.elementos.DialogoDeSeleccion;

import fGrafico.IIcono;
import fGrafico.IModificadorDeTexto;
import fGrafico.IPizarra;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Shell;

public class Seleccion extends AEstructura implements ISeleccion, IAdicionadorDeSentencia {

    static final long serialVersionUID = 1705197205;
    String palabraClave = "switch";
    public String variable = "variable...";
    Grupo[] gruposSeleccion = new Grupo[1];
    List<Nodo> nodosSeleccion = new ArrayList<Nodo>();

    /**
     * modificador needs at least one element. firmar depends on cuerpos being set first. The same
     * Inicial instance is stored as both inicial and marcaDeDepuracion.
     */
    public Seleccion(int x, int y, int ancho, int alto, String[] rutas, IModificadorDeTexto[] modificador) {
        super(x, y, ancho, alto);
        IReglaDeAdicion regla = new ReglaParaSeleccion();
        gruposSeleccion = cuerpos = new Grupo[]{new Grupo(x, y, ancho, alto, modificador[0], regla, this)};
        this.firmar();
        marcaDeDepuracion = inicial = new Inicial(this);
        Nodo nodoSeleccion = new Nodo("Switch", new MultiIcono(rutas, MarcoDeTrabajoUML.albumDeUML));
        nodoSeleccion.adicionarComponentesAGrafo(gruposSeleccion[0]);
        nodosSeleccion.add(nodoSeleccion);
        nodos = nodosSeleccion;
    }

    public void firmar() {
        cuerpos[0].firma.setTexto(palabraClave + "(" + variable + ")");
    }

    /**
     * Returns null when the body has no label; otherwise the label's text modifier must also be an
     * IIcono for the cast to succeed.
     */
    public IIcono getIIcono() {
        return cuerpos[0].firma != null ? (IIcono) cuerpos[0].firma.getModificadorDeTexto() : null;
    }

    public void presentarDialogo(IPizarra pizarra, Object nodo, int opciones) {
        if (((ASentencia) ((Nodo) nodo).getGrafo()).seAdiciono()) {
            DialogoDeSeleccion dialogo = new DialogoDeSeleccion(new Shell(), pizarra, (Nodo) nodo);
            dialogo.mostrar();
        }
    }

    @Override
    public int enumerar(int numeroInicial) {
        cuerpos[0].secuencia = numeroInicial;
        int nivelDeCaso = 1;
        int nivelDeSeleccion = 0;
        for (Nodo nodo_i : cuerpos[0].getNodosSentencias()) {
            AEstructura caso = (AEstructura) nodo_i.getGrafo();
            caso.enumerar(nivelDeCaso);
            nivelDeCaso += (caso instanceof Caso) && (!((Caso) caso).conBreak) && caso.cuerpos[0].tieneAlgunMensaje() ? 1 : 0;
            // Once any child has a message, 1 is added to the returned number.
            nivelDeSeleccion = caso.cuerpos[0].tieneAlgunMensaje() ? 1 : nivelDeSeleccion;
        }
        return cuerpos[0].secuencia + nivelDeSeleccion;
    }
}
