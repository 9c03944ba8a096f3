/*
 * Part of the stand-in for the ODE solvers (org.opensourcephysics.numerics.ode_solvers), which no
 * registry serves. Written from the project's callers; see stubs/ in the README. The
 * coefficients are the published ones of each method.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

/**
 * A Runge-Kutta method given by its Butcher tableau (the nodes are not needed: time is the last
 * entry of the state, with rate 1). An explicit tableau takes one pass over its stages; an implicit
 * one solves its stage equations by fixed-point iteration.
 */
public abstract class RungeKutta implements SolverEngine {

  private static final int MAXIMUM_SWEEPS = 100;
  private static final double CONVERGED = 1e-14;

  private final double[][] a;
  private final double[] b;
  private final boolean implicit;

  /** Row i of a holds the weights of the stages that stage i uses. */
  protected RungeKutta(double[][] a, double[] b) {
    this.a = a;
    this.b = b;
    boolean later = false;
    for (int i = 0; i < a.length; i++) later |= a[i].length > i;
    implicit = later;
  }

  @Override
  public void step(EjsS_ODE ode, double[] state, double stepSize) {
    int n = state.length;
    double[][] k = new double[b.length][n];
    double[] point = new double[n];
    double[] rate = new double[n];
    if (implicit) for (double[] stage : k) ode.getRate(state, stage);
    for (int sweep = 0; sweep < (implicit ? MAXIMUM_SWEEPS : 1); sweep++) {
      double change = 0.0, size = 0.0;
      for (int i = 0; i < b.length; i++) {
        for (int j = 0; j < n; j++) {
          double sum = 0.0;
          for (int m = 0; m < a[i].length; m++) sum += a[i][m] * k[m][j];
          point[j] = state[j] + stepSize * sum;
        }
        ode.getRate(point, rate);
        for (int j = 0; j < n; j++) {
          change = Math.max(change, Math.abs(rate[j] - k[i][j]));
          size = Math.max(size, Math.abs(rate[j]));
          k[i][j] = rate[j];
        }
      }
      if (change <= CONVERGED * (1.0 + size)) break;
    }
    for (int j = 0; j < n; j++) {
      double sum = 0.0;
      for (int i = 0; i < b.length; i++) sum += b[i] * k[i][j];
      state[j] += stepSize * sum;
    }
  }
}
