/*
 * Part of the stand-in for the simulation runtime's Swing controls
 * (org.colos.ejs.library.control.swing), which no registry serves. See stubs/ in the README.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JProgressBar;

/** A bar over a range of doubles that shows its value as text. */
public class JProgressBarDouble extends JProgressBar {

  private final DoubleScale scale = new DoubleScale(this::place);

  public JProgressBarDouble() {
    super(0, DoubleScale.STEPS);
    setStringPainted(true);
  }

  DoubleScale getScale() { return scale; }

  private void place() {
    setValue(scale.position());
    setString(scale.text());
  }
}
