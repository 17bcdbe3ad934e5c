// Stand-in for the AIA platform's interface IObtenedorDeEjecutador: gives the diagram's ejecutador.
package fGT;

public interface IObtenedorDeEjecutador {
	fTextual.IEjecutador getEjecutador();
}
