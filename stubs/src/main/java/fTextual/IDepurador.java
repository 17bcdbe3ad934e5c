// Stand-in for the AIA platform's interface IDepurador.
package fTextual;

public interface IDepurador {
}
