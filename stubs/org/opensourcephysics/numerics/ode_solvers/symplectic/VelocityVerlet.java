/*
 * Part of the stand-in for the ODE solvers (org.opensourcephysics.numerics.ode_solvers), which no
 * registry serves. Written from the project's callers; see stubs/ in the README. The
 * coefficients are the published ones of each method.
 */
package org.opensourcephysics.numerics.ode_solvers.symplectic;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

/**
 * The velocity Verlet method. The state is (position, velocity) pairs with the time last; the rate
 * of a velocity is its acceleration. An entry outside the pairs is not moved, but the time.
 */
public class VelocityVerlet implements SolverEngine {

  @Override
  public void step(EjsS_ODE ode, double[] state, double stepSize) {
    int n = state.length, pairs = (n - 1) / 2;
    double[] rate = new double[n];
    ode.getRate(state, rate);
    double[] next = state.clone();
    for (int i = 0; i < pairs; i++) {
      double acceleration = rate[2 * i + 1];
      next[2 * i] += stepSize * state[2 * i + 1] + stepSize * stepSize / 2 * acceleration;
      next[2 * i + 1] += stepSize * acceleration; // a first guess, for accelerations that need it
    }
    next[n - 1] += stepSize;
    double[] newRate = new double[n];
    ode.getRate(next, newRate);
    for (int i = 0; i < pairs; i++) {
      next[2 * i + 1] = state[2 * i + 1] + stepSize / 2 * (rate[2 * i + 1] + newRate[2 * i + 1]);
    }
    System.arraycopy(next, 0, state, 0, n);
  }
}
