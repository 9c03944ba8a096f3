/*
 * Part of the stand-in for the simulation runtime's drawing controls
 * (org.colos.ejs.library.control.drawing2d), which no registry serves. See stubs/ in the README.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** What the drawable controls share: parent panel, position, size, colours, fill, visibility, dragging. */
public abstract class ControlElement2D extends ControlElement {

  @Override
  protected void set(String property, Object value) {
    Element element = (Element) getObject();
    switch (property) {
      case "parent" -> ((DrawingPanel2D) group.getElement(value.toString()).getObject()).addElement(element);
      case "x" -> element.setX(toDouble(value));
      case "y" -> element.setY(toDouble(value));
      case "sizeX" -> element.setSizeX(toDouble(value));
      case "sizeY" -> element.setSizeY(toDouble(value));
      case "visible" -> element.setVisible(toBoolean(value));
      case "movable" -> element.setMovable(toBoolean(value));
      case "resizable" -> element.setResizable(toBoolean(value));
      case "lineColor" -> element.setLineColor(toColor(value));
      case "fillColor" -> element.setFillColor(toColor(value));
      case "fillColor2", "secondaryColor" -> element.setSecondColor(toColor(value));
      case "drawingFill", "filled" -> element.setFilled(toBoolean(value));
      case "lineStroke" -> element.setLineWidth((float) toDouble(value));
      default -> throw unknown(property);
    }
  }
}
