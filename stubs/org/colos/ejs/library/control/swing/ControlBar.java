/*
 * Part of the stand-in for the simulation runtime's Swing controls
 * (org.colos.ejs.library.control.swing), which no registry serves. See stubs/ in the README.
 */
package org.colos.ejs.library.control.swing;

/** A bar that shows a view variable. */
public class ControlBar extends ControlSwingElement {

  private final JProgressBarDouble bar = new JProgressBarDouble();

  @Override
  public Object getObject() { return bar; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable" -> bar.setDoubleValue(toDouble(value));
      case "minimum" -> bar.setMinimumDouble(toDouble(value));
      case "maximum" -> bar.setMaximumDouble(toDouble(value));
      case "format" -> bar.setFormat(value.toString());
      default -> super.set(property, value);
    }
  }
}
