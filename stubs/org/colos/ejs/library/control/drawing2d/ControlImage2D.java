/*
 * Part of the stand-in for the simulation runtime's drawing controls
 * (org.colos.ejs.library.control.drawing2d), which no registry serves. See stubs/ in the README.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementImage;

/** A picture. */
public class ControlImage2D extends ControlElement2D {

  private final ElementImage image = new ElementImage();

  @Override
  public Object getObject() { return image; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "imageFile" -> image.setImageFile(value.toString());
      case "trueSize" -> image.setTrueSize(toBoolean(value));
      case "transformation" -> image.setRotation(toDouble(value));
      default -> super.set(property, value);
    }
  }
}
