/*
 * Part of the stand-in for the simulation runtime's Swing controls
 * (org.colos.ejs.library.control.swing), which no registry serves. See stubs/ in the README.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JProgressBar;

/** A bar over a range of doubles that shows its value as text. */
public class JProgressBarDouble extends JProgressBar {

  private static final int STEPS = 1000;

  private double minimum = 0.0;
  private double maximum = 1.0;
  private double value = 0.0;
  private DecimalFormat format = new DecimalFormat("0.00");

  public JProgressBarDouble() {
    super(0, STEPS);
    setStringPainted(true);
  }

  public void setDoubleValue(double value) {
    this.value = value;
    setValue((int) Math.round(STEPS * (value - minimum) / (maximum - minimum)));
    setString(format.format(value));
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
    setDoubleValue(value);
  }
}
