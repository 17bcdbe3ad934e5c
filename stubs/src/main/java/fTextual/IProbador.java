// Stand-in for the AIA platform's interface IProbador.
package fTextual;

public interface IProbador {
}
