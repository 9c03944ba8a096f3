/*
 * Part of the stand-in for the ODE solvers (org.opensourcephysics.numerics.ode_solvers), which no
 * registry serves. Written from the project's callers; see stubs/ in the README.
 */
package org.opensourcephysics.numerics.ode_solvers;

/**
 * Drives a solver engine over an ODE: each step advances the ODE's own state by the step size, in
 * internal steps of the internal step size. A step that leaves the state not finite stops there and
 * sets an error. The engines here take fixed steps, so there is nothing to interpolate, no first
 * step to estimate and no tolerance to meet; the model adds no events.
 */
public class InterpolatorEventSolver {

  public enum ERROR { NO_ERROR, INTERNAL_SOLVER_ERROR }

  private final SolverEngine engine;
  private final EjsS_ODE ode;
  private double stepSize = 0.1;
  private double internalStepSize = 0.1;
  private int maximumInternalSteps = 10000;
  private ERROR errorCode = ERROR.NO_ERROR;
  private String errorMessage = "";

  public InterpolatorEventSolver(SolverEngine engine, EjsS_ODE ode) {
    this.engine = engine;
    this.ode = ode;
  }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    internalStepSize = stepSize;
    reinitialize();
  }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }
  public void setInternalStepSize(double stepSize) { internalStepSize = stepSize; }
  public double getInternalStepSize() { return internalStepSize; }
  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }
  public void setTolerances(double absolute, double relative) { }
  public void setBestInterpolation(boolean best) { }
  public void setEstimateFirstStep(boolean estimate) { }
  public void setEnableExceptions(boolean enable) { }
  public void removeAllEvents() { }
  /** No events are added, so no Zeno effect can happen: the listener is never called. */
  public void addZenoEffectListener(ZenoEffectListener listener) { }

  /** Starts again from the ODE's current state. */
  public void reinitialize() {
    errorCode = ERROR.NO_ERROR;
    errorMessage = "";
  }

  /** Starts again from the state the user set. */
  public void userReinitialize() { reinitialize(); }

  /** Advances the state by the step size; returns the time advanced. */
  public double step() {
    double done = 0.0;
    for (int count = 0; count < maximumInternalSteps && done < stepSize * (1 - 1e-12) && errorCode == ERROR.NO_ERROR; count++) {
      done += internalStep(Math.min(internalStepSize, stepSize - done));
    }
    return done;
  }

  /** Advances the state by one internal step; returns the time advanced. */
  public double maxStep() { return internalStep(internalStepSize); }

  private double internalStep(double size) {
    errorCode = ERROR.NO_ERROR;
    double[] state = ode.getState();
    engine.step(ode, state, size);
    for (double value : state) {
      if (!Double.isFinite(value)) {
        errorCode = ERROR.INTERNAL_SOLVER_ERROR;
        errorMessage = "The state is not finite after a step of " + size + " from t = " + (getIndependentVariableValue() - size);
      }
    }
    return size;
  }

  /** The time: the last entry of the state. */
  public double getIndependentVariableValue() {
    double[] state = ode.getState();
    return state[state.length - 1];
  }

  public ERROR getErrorCode() { return errorCode; }
  public String getErrorMessage() { return errorMessage; }
}
