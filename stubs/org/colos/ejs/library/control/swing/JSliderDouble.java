/*
 * Part of the stand-in for the simulation runtime's Swing controls
 * (org.colos.ejs.library.control.swing), which no registry serves. See stubs/ in the README.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

/** A slider over a range of doubles that shows its value, formatted, in its title. */
public class JSliderDouble extends JSlider {

  private static final int STEPS = 1000;

  private final TitledBorder title = BorderFactory.createTitledBorder("");
  private double minimum = 0.0;
  private double maximum = 1.0;
  private double value = 0.0;
  private boolean placing = false;
  private DecimalFormat format = new DecimalFormat("0.00");

  public JSliderDouble() {
    super(0, STEPS, 0);
    setBorder(title);
  }

  public double getDoubleValue() { return value; }

  public void setDoubleValue(double value) {
    this.value = value;
    placing = true;
    try { setValue((int) Math.round(STEPS * (value - minimum) / (maximum - minimum))); }
    finally { placing = false; }
    showValue();
  }

  public void setMinimumDouble(double minimum) {
    this.minimum = minimum;
    setDoubleValue(value);
  }

  public void setMaximumDouble(double maximum) {
    this.maximum = maximum;
    setDoubleValue(value);
  }

  public void setFormat(String pattern) {
    format = new DecimalFormat(pattern);
    showValue();
  }

  /** Major ticks that split the range into equal parts. */
  public void setTicks(int ticks) {
    setMajorTickSpacing(ticks > 1 ? STEPS / (ticks - 1) : STEPS);
    setPaintTicks(ticks > 0);
  }

  /** A move of the knob sets the value before the listeners hear of it. */
  @Override
  protected void fireStateChanged() {
    if (!placing) {
      value = minimum + (maximum - minimum) * getValue() / STEPS;
      showValue();
    }
    super.fireStateChanged();
  }

  private void showValue() {
    title.setTitle(format.format(value));
    repaint();
  }
}
