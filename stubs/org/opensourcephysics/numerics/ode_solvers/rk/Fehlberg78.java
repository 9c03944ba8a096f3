/*
 * Part of the stand-in for the ODE solvers (org.opensourcephysics.numerics.ode_solvers), which no
 * registry serves. Written from the project's callers; see stubs/ in the README. The
 * coefficients are the published ones of each method.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

/** The Runge-Kutta-Fehlberg 7(8) method: its solution of order 7. */
public class Fehlberg78 extends RungeKutta {
  public Fehlberg78() {
    super(Fehlberg8.TABLEAU, new double[] { 41.0 / 840, 0.0, 0.0, 0.0, 0.0, 34.0 / 105, 9.0 / 35, 9.0 / 35,
        9.0 / 280, 9.0 / 280, 41.0 / 840, 0.0, 0.0 });
  }
}
