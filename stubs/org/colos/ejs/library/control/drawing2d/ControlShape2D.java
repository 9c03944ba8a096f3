/*
 * Part of the stand-in for the simulation runtime's drawing controls
 * (org.colos.ejs.library.control.drawing2d), which no registry serves. See stubs/ in the README.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

/** A rectangle or ellipse. */
public class ControlShape2D extends ControlElement2D {

  private final ElementShape shape = new ElementShape();

  @Override
  public Object getObject() { return shape; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "style" -> shape.setEllipse("ELLIPSE".equalsIgnoreCase(value.toString().trim()));
      default -> super.set(property, value);
    }
  }
}
