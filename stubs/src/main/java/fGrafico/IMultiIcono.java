// Stand-in for the AIA platform's interface IMultiIcono: a repository of icons.
package fGrafico;

public interface IMultiIcono {
}
