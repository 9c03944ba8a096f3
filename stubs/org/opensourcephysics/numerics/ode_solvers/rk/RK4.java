/*
 * Part of the stand-in for the ODE solvers (org.opensourcephysics.numerics.ode_solvers), which no
 * registry serves. Written from the project's callers; see stubs/ in the README. The
 * coefficients are the published ones of each method.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

/** The classical fourth-order Runge-Kutta method. */
public class RK4 extends RungeKutta {
  public RK4() {
    super(new double[][] { {}, { 0.5 }, { 0.0, 0.5 }, { 0.0, 0.0, 1.0 } },
        new double[] { 1.0 / 6, 1.0 / 3, 1.0 / 3, 1.0 / 6 });
  }
}
