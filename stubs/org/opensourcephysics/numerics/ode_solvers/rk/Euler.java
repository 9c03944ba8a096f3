/*
 * Part of the stand-in for the ODE solvers (org.opensourcephysics.numerics.ode_solvers), which no
 * registry serves. Written from the project's callers; see stubs/ in the README. The
 * coefficients are the published ones of each method.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

/** Euler's method, of order 1. */
public class Euler extends RungeKutta {
  public Euler() {
    super(new double[][] { {} }, new double[] { 1.0 });
  }
}
