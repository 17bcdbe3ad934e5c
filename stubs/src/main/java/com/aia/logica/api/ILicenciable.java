// Stand-in for the AIA platform's interface ILicenciable: marks a component that has a licence (nothing calls it).
package com.aia.logica.api;

public interface ILicenciable {
}
