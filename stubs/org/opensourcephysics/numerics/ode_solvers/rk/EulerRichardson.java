/*
 * Part of the stand-in for the ODE solvers (org.opensourcephysics.numerics.ode_solvers), which no
 * registry serves. Written from the project's callers; see stubs/ in the README. The
 * coefficients are the published ones of each method.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

/** The Euler-Richardson (midpoint) method, of order 2. */
public class EulerRichardson extends RungeKutta {
  public EulerRichardson() {
    super(new double[][] { {}, { 0.5 } }, new double[] { 0.0, 1.0 });
  }
}
