// Stand-in for the AIA platform's interface IFabricaDeDefecto: makes a default.
package com.uml.logica.componentes.secuencia.api;

public interface IFabricaDeDefecto {

	IDefecto getDefecto();
}
