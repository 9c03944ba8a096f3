/*
 * Part of the stand-in for the simulation runtime's process controls
 * (org.colos.ejs.library.control.automaticcontrol), which no registry serves. See stubs/ in the
 * README.
 */
package org.colos.ejs.library.control.automaticcontrol;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.automaticcontrol.Pipe;

/** A pipe, in one colour while filled and another while empty. */
public class ControlPipe extends ControlElement2D {

  private final Pipe pipe = new Pipe();

  @Override
  public Object getObject() { return pipe; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "positionx" -> pipe.setPositionX(toDouble(value));
      case "positiony" -> pipe.setPositionY(toDouble(value));
      case "sizex" -> pipe.setSizeX(toDouble(value));
      case "sizey" -> pipe.setSizeY(toDouble(value));
      case "width" -> pipe.setWidth(toDouble(value));
      case "color" -> pipe.setFillColor(toColor(value));
      case "enabled", "enabledSecondary" -> { } // both colours are always in use here
      default -> super.set(property, value);
    }
  }
}
