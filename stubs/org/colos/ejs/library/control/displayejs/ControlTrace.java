/*
 * Part of the stand-in for the simulation runtime's display controls
 * (org.colos.ejs.library.control.displayejs), which no registry serves. See stubs/ in the README.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.displayejs.InteractiveTrace;

/** A trace that adds the point (x, y) at every update of the view. */
public class ControlTrace extends ControlElement2D {

  private final InteractiveTrace trace = new InteractiveTrace();
  private double x = Double.NaN;
  private double y = Double.NaN;

  @Override
  public Object getObject() { return trace; }

  @Override
  protected void updateDone() { trace.addPoint(x, y); }

  @Override
  protected void clear() { trace.clear(); }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "x" -> x = toDouble(value);
      case "y" -> y = toDouble(value);
      case "norepeat" -> trace.setNoRepeat(toBoolean(value));
      case "connected" -> { } // every trace of the view is joined
      default -> super.set(property, value);
    }
  }
}
