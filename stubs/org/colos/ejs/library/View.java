/*
 * Stand-in for the simulation runtime's View interface (org.colos.ejs.library), which no registry
 * serves. Written from the project's callers; see stubs/ in the README.
 */
package org.colos.ejs.library;

import java.awt.Component;

/** What the simulation and the model ask of a view. */
public interface View {
  Component getComponent(String name);
  void read();
  void read(String variable);
  void propagateValues();
  void blockVariable(String variable);
  void reset();
  void initialize();
  void update();
}
