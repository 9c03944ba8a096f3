/*
 * Part of the stand-in for the ODE solvers (org.opensourcephysics.numerics.ode_solvers), which no
 * registry serves. Written from the project's callers; see stubs/ in the README.
 */
package org.opensourcephysics.numerics.ode_solvers;

/** Told when events follow each other too closely; it may change the state. */
public interface ZenoEffectListener {
  /** Returns true when it changed the state. */
  boolean zenoEffectAction(Object source, double[] state);
}
