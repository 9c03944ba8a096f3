/*
 * Part of the stand-in for the simulation runtime's Swing controls
 * (org.colos.ejs.library.control.swing), which no registry serves. See stubs/ in the README.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

/**
 * A value in a range of doubles, laid over the whole numbers 0 to STEPS of a slider or a bar, and
 * the format that shows it. Each change is handed on to the widget that shows it.
 */
final class DoubleScale {

  static final int STEPS = 1000;

  private final Runnable show;
  private double minimum = 0.0;
  private double maximum = 1.0;
  private double value = 0.0;
  private DecimalFormat format = new DecimalFormat("0.00");

  DoubleScale(Runnable show) { this.show = show; }

  double getValue() { return value; }

  void setValue(double value) {
    this.value = value;
    show.run();
  }

  void setMinimum(double minimum) {
    this.minimum = minimum;
    show.run();
  }

  void setMaximum(double maximum) {
    this.maximum = maximum;
    show.run();
  }

  void setFormat(String pattern) {
    format = new DecimalFormat(pattern);
    show.run();
  }

  /** The value at a whole-number position, without handing it on. */
  void takePosition(int position) { value = minimum + (maximum - minimum) * position / STEPS; }

  int position() { return (int) Math.round(STEPS * (value - minimum) / (maximum - minimum)); }

  String text() { return format.format(value); }
}
