// Stand-in for the AIA platform's interface IModificadorDeTexto: what decorates a line of text.
package fGrafico;

public interface IModificadorDeTexto {
}
