// Stand-in for the AIA platform's interface IPizarra: a board that sentences are drawn on.
package fGrafico;

public interface IPizarra {
}
