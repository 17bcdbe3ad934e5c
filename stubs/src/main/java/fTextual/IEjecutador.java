// Stand-in for the AIA platform's interface IEjecutador.
package fTextual;

public interface IEjecutador {
}
