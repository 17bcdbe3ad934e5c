// Stand-in for the AIA platform's interface IObtenedorDeProbador: gives the diagram's probador.
package fGT;

public interface IObtenedorDeProbador {
	fTextual.IProbador getProbador();
}
