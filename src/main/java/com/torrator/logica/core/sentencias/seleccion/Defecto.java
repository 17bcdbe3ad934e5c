/*
 * Models the default label of a switch as a structure with a single body group that accepts any
 * statement. The constructor builds that group, writes the label "default :" through firmar and
 * wraps the group in a single Nodo. generarCodigo emits the label, the body's code and a break
 * every time, and tracks how many lines the body used.
 */
package com.torrator.logica.core.sentencias.seleccion;

import com.fGrafico.logica.componentes.MultiIcono;
import com.fGrafico.logica.corazon.grafo.Nodo;
import com.gui.logica.api.uml_e.IAdicionadorDeSentencia;
import com.uml.MarcoDeTrabajoUML;
import com.uml.logica.componentes.secuencia.AEstructura;
import com.uml.logica.componentes.secuencia.ASentencia;
import com.uml.logica.componentes.secuencia.Grupo;
import com.uml.logica.componentes.secuencia.api.IDefecto;
import com.uml.logica.componentes.secuencia.api.IReglaDeAdicion;
import com.uml.logica.componentes.secuencia.reglas.ReglaParaTodos;
import com.torrator.presentacion.dialogos.elementos.DialogoDeDefecto;

import fGrafico.IModificadorDeTexto;
import fGrafico.IPizarra;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Shell;

public class Defecto extends AEstructura implements IDefecto, IAdicionadorDeSentencia {

    static final long serialVersionUID = 1705197205;
    String palabraClave = "default";
    Grupo[] gruposDefecto = new Grupo[1];
    List<Nodo> nodosDefecto = new ArrayList<Nodo>();

    /**
     * Only modificador[0] is read, so the array needs at least one element. gruposDefecto and
     * cuerpos share one array, and firmar reads cuerpos[0], so that array must be in place before
     * the call.
     */
    public Defecto(int x, int y, int ancho, int alto, String[] rutas, IModificadorDeTexto[] modificador) {
        super(x, y, ancho, alto);
        IReglaDeAdicion regla = new ReglaParaTodos();
        gruposDefecto = cuerpos = new Grupo[]{new Grupo(x, y, ancho, alto, modificador[0], regla, this)};
        this.firmar();
        Nodo nodoDefecto = new Nodo("Default", new MultiIcono(rutas, MarcoDeTrabajoUML.albumDeUML));
        nodoDefecto.adicionarComponentesAGrafo(gruposDefecto[0]);
        nodosDefecto.add(nodoDefecto);
        nodos = nodosDefecto;
    }

    public void firmar() {
        cuerpos[0].firma.setTexto(palabraClave + " :");
    }

    /**
     * Nothing is shown until the statement has been added (seAdiciono).
     */
    public void presentarDialogo(IPizarra pizarra, Object nodo, int opciones) {
        if (((ASentencia) ((Nodo) nodo).getGrafo()).seAdiciono()) {
            DialogoDeDefecto dialogo = new DialogoDeDefecto(new Shell(), pizarra, (Nodo) nodo);
            dialogo.mostrar();
        }
    }

    public boolean esDepurable() {
        return false;
    }

    @Override
    public String generarCodigo(String tabulacion, int lineaDeUbicacion) {
        // The line count starts again at zero on each call. Each body receives the start line plus
        // the lines accumulated before it; a body that reports 4 lines leaves acumuladoDeLineas at
        // 4. Unlike a case, the break is appended unconditionally.
        this.lineaDeUbicacion = lineaDeUbicacion;
        acumuladoDeLineas = 0;
        String codigo = tabulacion;
        for (Grupo cuerpo_i : cuerpos) {
            codigo += cuerpo_i.firma.getTexto();
            codigo += cuerpo_i.generarCodigo(tabulacion, this.lineaDeUbicacion + this.acumuladoDeLineas);
            codigo += tabulacion + " break;";
            this.acumuladoDeLineas += cuerpo_i.acumuladoDeLineas;
            System.out.println("linea->" + lineaDeUbicacion + " acumulado->" + this.acumuladoDeLineas + " " + codigo);
        }
        return codigo;
    }
}
