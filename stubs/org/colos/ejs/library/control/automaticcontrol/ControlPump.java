/*
 * Part of the stand-in for the simulation runtime's process controls
 * (org.colos.ejs.library.control.automaticcontrol), which no registry serves. See stubs/ in the
 * README.
 */
package org.colos.ejs.library.control.automaticcontrol;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.automaticcontrol.Pump;

/** A pump; its sizes are in tenths of a world unit. */
public class ControlPump extends ControlElement2D {

  private final Pump pump = new Pump();

  @Override
  public Object getObject() { return pump; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "sizex" -> pump.setSizeX(0.1 * toDouble(value));
      case "sizey" -> pump.setSizeY(0.1 * toDouble(value));
      case "type" -> { } // one kind of pump is drawn here
      default -> super.set(property, value);
    }
  }
}
