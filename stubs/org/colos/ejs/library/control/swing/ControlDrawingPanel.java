/*
 * Part of the stand-in for the simulation runtime's Swing controls
 * (org.colos.ejs.library.control.swing), which no registry serves. See stubs/ in the README.
 */
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A panel that draws elements in world units. */
public class ControlDrawingPanel extends ControlSwingElement {

  private final DrawingPanel2D panel = createPanel();

  protected DrawingPanel2D createPanel() { return new DrawingPanel2D(); }

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void updateDone() { panel.repaint(); }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "autoscaleX" -> panel.setAutoscaleX(toBoolean(value));
      case "autoscaleY" -> panel.setAutoscaleY(toBoolean(value));
      case "minimumX" -> panel.setMinimumX(toDouble(value));
      case "maximumX" -> panel.setMaximumX(toDouble(value));
      case "minimumY" -> panel.setMinimumY(toDouble(value));
      case "maximumY" -> panel.setMaximumY(toDouble(value));
      case "TRmessage" -> panel.setMessage(value.toString());
      default -> super.set(property, value);
    }
  }
}
