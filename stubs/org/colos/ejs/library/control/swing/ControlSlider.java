/*
 * Part of the stand-in for the simulation runtime's Swing controls
 * (org.colos.ejs.library.control.swing), which no registry serves. See stubs/ in the README.
 */
package org.colos.ejs.library.control.swing;

/** A slider that sets a view variable. */
public class ControlSlider extends ControlSwingElement {

  private final JSliderDouble slider = new JSliderDouble();
  private boolean settingValue = false;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (!settingValue) variableChanged(slider.getScale().getValue());
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void set(String property, Object value) {
    settingValue = true;
    try {
      switch (property) {
        case "variable" -> slider.getScale().setValue(toDouble(value));
        case "minimum" -> slider.getScale().setMinimum(toDouble(value));
        case "maximum" -> slider.getScale().setMaximum(toDouble(value));
        case "format" -> slider.getScale().setFormat(value.toString());
        case "ticks" -> slider.setTicks((int) toDouble(value));
        default -> super.set(property, value);
      }
    }
    finally { settingValue = false; }
  }
}
