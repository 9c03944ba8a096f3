/*
 * Part of the stand-in for the simulation runtime's Swing controls
 * (org.colos.ejs.library.control.swing), which no registry serves. See stubs/ in the README.
 */
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** A drawing panel with axes and titles. */
public class ControlPlottingPanel extends ControlDrawingPanel {

  @Override
  protected DrawingPanel2D createPanel() { return new PlottingPanel2D(); }

  @Override
  protected void set(String property, Object value) {
    PlottingPanel2D panel = (PlottingPanel2D) getObject();
    switch (property) {
      case "title" -> panel.setTitle(value.toString());
      case "titleX" -> panel.setTitleX(value.toString());
      case "titleY" -> panel.setTitleY(value.toString());
      default -> super.set(property, value);
    }
  }
}
