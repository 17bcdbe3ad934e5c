// Stand-in for the AIA platform's interface IObtenedorDeDepurador: gives the diagram's depurador.
package fGT;

public interface IObtenedorDeDepurador {
	fTextual.IDepurador getDepurador();
}
