/*
 * Part of the stand-in for the ODE solvers (org.opensourcephysics.numerics.ode_solvers), which no
 * registry serves. Written from the project's callers; see stubs/ in the README.
 */
package org.opensourcephysics.numerics.ode_solvers.symplectic;

/** An ODE that tells the Verlet method how its accelerations depend on the velocities. */
public interface VelocityVerletSavvy {
  /** True when the accelerations depend on the positions alone. */
  boolean isAccelerationIndependentOfVelocity();
}
