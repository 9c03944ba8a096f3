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
      case "variable" -> bar.getScale().setValue(toDouble(value));
      case "minimum" -> bar.getScale().setMinimum(toDouble(value));
      case "maximum" -> bar.getScale().setMaximum(toDouble(value));
      case "format" -> bar.getScale().setFormat(value.toString());
      default -> super.set(property, value);
    }
  }
}
