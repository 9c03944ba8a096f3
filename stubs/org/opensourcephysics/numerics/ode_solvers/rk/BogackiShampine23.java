/*
 * Part of the stand-in for the ODE solvers (org.opensourcephysics.numerics.ode_solvers), which no
 * registry serves. Written from the project's callers; see stubs/ in the README. The
 * coefficients are the published ones of each method.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

/** The Bogacki-Shampine method: its solution of order 3. */
public class BogackiShampine23 extends RungeKutta {
  public BogackiShampine23() {
    super(new double[][] { {}, { 1.0 / 2 }, { 0.0, 3.0 / 4 } },
        new double[] { 2.0 / 9, 1.0 / 3, 4.0 / 9 });
  }
}
