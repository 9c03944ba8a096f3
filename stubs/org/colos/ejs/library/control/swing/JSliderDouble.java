/*
 * Part of the stand-in for the simulation runtime's Swing controls
 * (org.colos.ejs.library.control.swing), which no registry serves. See stubs/ in the README.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

/** A slider over a range of doubles that shows its value, formatted, in its title. */
public class JSliderDouble extends JSlider {

  private final TitledBorder title = BorderFactory.createTitledBorder("");
  private final DoubleScale scale = new DoubleScale(this::place);
  private boolean placing = false;

  public JSliderDouble() {
    super(0, DoubleScale.STEPS, 0);
    setBorder(title);
  }

  DoubleScale getScale() { return scale; }

  /** Major ticks that split the range into equal parts. */
  public void setTicks(int ticks) {
    setMajorTickSpacing(ticks > 1 ? DoubleScale.STEPS / (ticks - 1) : DoubleScale.STEPS);
    setPaintTicks(ticks > 0);
  }

  /** A move of the knob sets the value before the listeners hear of it. */
  @Override
  protected void fireStateChanged() {
    if (!placing) {
      scale.takePosition(getValue());
      showValue();
    }
    super.fireStateChanged();
  }

  private void place() {
    placing = true;
    try { setValue(scale.position()); }
    finally { placing = false; }
    showValue();
  }

  private void showValue() {
    title.setTitle(scale.text());
    repaint();
  }
}
