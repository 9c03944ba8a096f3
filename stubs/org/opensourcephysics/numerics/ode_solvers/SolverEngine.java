/*
 * Part of the stand-in for the ODE solvers (org.opensourcephysics.numerics.ode_solvers), which no
 * registry serves. Written from the project's callers; see stubs/ in the README.
 */
package org.opensourcephysics.numerics.ode_solvers;

/** A numerical method: it advances an ODE's state array in place by one step. */
public interface SolverEngine {
  void step(EjsS_ODE ode, double[] state, double stepSize);
}
