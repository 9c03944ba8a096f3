/*
 * Part of the stand-in for the simulation runtime's drawing controls
 * (org.colos.ejs.library.control.drawing2d), which no registry serves. See stubs/ in the README.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

/** A text. */
public class ControlText2D extends ControlElement2D {

  private final ElementText text = new ElementText();

  @Override
  public Object getObject() { return text; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "text" -> text.setText(value.toString());
      case "font" -> text.setFont(toFont(value));
      case "scalex", "scaley" -> { } // the text keeps a legible size of its own
      default -> super.set(property, value);
    }
  }
}
