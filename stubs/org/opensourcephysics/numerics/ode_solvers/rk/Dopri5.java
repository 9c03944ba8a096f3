/*
 * Part of the stand-in for the ODE solvers (org.opensourcephysics.numerics.ode_solvers), which no
 * registry serves. Written from the project's callers; see stubs/ in the README. The
 * coefficients are the published ones of each method.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

/** The Dormand-Prince 5(4) method: its solution of order 5. */
public class Dopri5 extends RungeKutta {
  public Dopri5() {
    super(new double[][] {
        {},
        { 1.0 / 5 },
        { 3.0 / 40, 9.0 / 40 },
        { 44.0 / 45, -56.0 / 15, 32.0 / 9 },
        { 19372.0 / 6561, -25360.0 / 2187, 64448.0 / 6561, -212.0 / 729 },
        { 9017.0 / 3168, -355.0 / 33, 46732.0 / 5247, 49.0 / 176, -5103.0 / 18656 } },
        new double[] { 35.0 / 384, 0.0, 500.0 / 1113, 125.0 / 192, -2187.0 / 6784, 11.0 / 84 });
  }
}
