/*
 * Models one case label of a switch as a structure with a single body group that accepts any
 * statement. The constructor builds that group, writes its label through firmar and wraps it in a
 * single Nodo. generarCodigo then emits the label, the body's code and an optional break, and
 * keeps a running line count.
 */
package com.torrator.logica.core.sentencias.seleccion;

import com.fGrafico.logica.componentes.MultiIcono;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.uml_e.IAdicionadorDeSentencia;
import com.uml.MarcoDeTrabajoUML;
import com.uml.logica.componentes.secuencia.AEstructura;
import com.uml.logica.componentes.secuencia.ASentencia;
import com.uml.logica.componentes.secuencia.Grupo;
import com.uml.logica.componentes.secuencia.api.ICaso;
import com.uml.logica.componentes.secuencia.api.IReglaDeAdicion;
import com.uml.logica.componentes.secuencia.reglas.ReglaParaTodos;
import com.torrator.presentacion.dialogos.elementos.DialogoDeCaso;

import fGrafico.IModificadorDeTexto;
import fGrafico.IPizarra;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Shell;

public class Caso extends AEstructura implements ICaso, IAdicionadorDeSentencia {

    static final long serialVersionUID = 1705197205;
    String palabraClave = "case";
    public String constante = "Constante";
    public boolean conBreak = true;
    Grupo[] gruposCaso = new Grupo[1];
    List<Nodo> nodosCaso = new ArrayList<Nodo>();

    /**
     * modificador must hold at least one element, because only its first entry is read. gruposCaso
     * and the inherited cuerpos share the same one-element array, so firmar, which reads
     * cuerpos[0], has to run after this assignment.
     */
    public Caso(int x, int y, int ancho, int alto, String[] rutas, IModificadorDeTexto[] modificador) {
        super(x, y, ancho, alto);
        IReglaDeAdicion regla = new ReglaParaTodos();
        gruposCaso = cuerpos = new Grupo[]{new Grupo(x, y, ancho, alto, modificador[0], regla, this)};
        this.firmar();
        Nodo nodoCaso = new Nodo("Case", new MultiIcono(rutas, MarcoDeTrabajoUML.albumDeUML));
        nodoCaso.adicionarComponentesAGrafo(gruposCaso[0]);
        nodosCaso.add(nodoCaso);
        nodos = nodosCaso;
    }

    /**
     * With the default fields the label reads "case Constante:"; it must be called again after
     * constante changes.
     */
    public void firmar() {
        cuerpos[0].firma.setTexto(palabraClave + " " + constante + ":");
    }

    /**
     * The dialog opens only for a statement that has already been added (seAdiciono); otherwise
     * the call does nothing.
     */
    public void presentarDialogo(IPizarra pizarra, Object nodo, int opciones) {
        if (((ASentencia) ((Nodo) nodo).getGrafo()).seAdiciono()) {
            DialogoDeCaso dialogo = new DialogoDeCaso(new Shell(), pizarra, (Nodo) nodo);
            dialogo.mostrar();
        }
    }

    public boolean esDepurable() {
        return false;
    }

    @Override
    public String generarCodigo(String tabulacion, int lineaDeUbicacion) {
        this.lineaDeUbicacion = lineaDeUbicacion;
        acumuladoDeLineas = 0;
        String codigo = tabulacion;
        for (Grupo cuerpo_i : cuerpos) {
            codigo += cuerpo_i.firma.getTexto();
            codigo += cuerpo_i.generarCodigo(tabulacion, this.lineaDeUbicacion + this.acumuladoDeLineas);
            codigo += tabulacion + (this.conBreak ? " break;" : "");
            this.acumuladoDeLineas += cuerpo_i.acumuladoDeLineas;
            System.out.println("linea->" + lineaDeUbicacion + " acumulado->" + this.acumuladoDeLineas + " " + codigo);
        }
        return codigo;
    }
}
