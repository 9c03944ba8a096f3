/*
 * Part of the stand-in for the ODE solvers (org.opensourcephysics.numerics.ode_solvers), which no
 * registry serves. Written from the project's callers; see stubs/ in the README.
 */
package org.opensourcephysics.numerics.ode_solvers;

/** An ODE of a model: its state (time last), its rates, and the solver that moves it. */
public interface EjsS_ODE {
  double[] getState();
  void getRate(double[] state, double[] rate);
  void initializeSolver();
  void automaticResetSolver();
  void resetSolver();
  InterpolatorEventSolver getEventSolver();
  void setSolverClass(Class<?> solverClass);
  String setSolverClass(String solverName);
}
