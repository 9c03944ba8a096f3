/*
 * Part of the stand-in for the simulation runtime's process controls
 * (org.colos.ejs.library.control.automaticcontrol), which no registry serves. See stubs/ in the
 * README.
 */
package org.colos.ejs.library.control.automaticcontrol;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.automaticcontrol.Tank;

/** A tank filled up to its level. */
public class ControlTank extends ControlElement2D {

  private final Tank tank = new Tank();

  @Override
  public Object getObject() { return tank; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "level" -> tank.setLevel(toDouble(value));
      case "width" -> tank.setSizeX(toDouble(value));
      case "height" -> tank.setSizeY(toDouble(value));
      case "closedOnTop" -> tank.setClosedOnTop(toBoolean(value));
      case "profile" -> tank.setProfile(toDoubles(value));
      default -> super.set(property, value);
    }
  }
}
