/*
 * Part of the stand-in for the ODE solvers (org.opensourcephysics.numerics.ode_solvers), which no
 * registry serves. Written from the project's callers; see stubs/ in the README. The
 * coefficients are the published ones of each method.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

/** The three-stage Radau IIA method, of order 5, implicit: its stages are solved by iteration. */
public class Radau5 extends RungeKutta {

  private static final double S6 = Math.sqrt(6.0);

  public Radau5() {
    super(new double[][] {
        { (88 - 7 * S6) / 360, (296 - 169 * S6) / 1800, (-2 + 3 * S6) / 225 },
        { (296 + 169 * S6) / 1800, (88 + 7 * S6) / 360, (-2 - 3 * S6) / 225 },
        { (16 - S6) / 36, (16 + S6) / 36, 1.0 / 9 } },
        new double[] { (16 - S6) / 36, (16 + S6) / 36, 1.0 / 9 });
  }
}
