/*
 * Part of the stand-in for the simulation runtime's process controls
 * (org.colos.ejs.library.control.automaticcontrol), which no registry serves. See stubs/ in the
 * README.
 */
package org.colos.ejs.library.control.automaticcontrol;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.automaticcontrol.Valve;

/** A valve; its sizes are in tenths of a world unit. */
public class ControlValve extends ControlElement2D {

  private final Valve valve = new Valve();

  @Override
  public Object getObject() { return valve; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "sizex" -> valve.setSizeX(0.1 * toDouble(value));
      case "sizey" -> valve.setSizeY(0.1 * toDouble(value));
      case "angle" -> valve.setAngle(toDouble(value));
      case "showText", "valueFormat" -> { } // no valve of the view shows its text
      case "type" -> { } // one kind of valve is drawn here
      default -> super.set(property, value);
    }
  }
}
