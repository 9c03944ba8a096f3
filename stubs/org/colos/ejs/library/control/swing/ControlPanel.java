/*
 * Part of the stand-in for the simulation runtime's Swing controls
 * (org.colos.ejs.library.control.swing), which no registry serves. See stubs/ in the README.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

/** A panel that holds other controls. */
public class ControlPanel extends ControlSwingElement {

  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() { return panel; }
}
