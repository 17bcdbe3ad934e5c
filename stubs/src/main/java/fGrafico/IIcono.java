// Stand-in for the AIA platform's interface IIcono: something shown as an icon.
package fGrafico;

public interface IIcono {
}
