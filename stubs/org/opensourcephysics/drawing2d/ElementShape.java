/*
 * Part of the stand-in for the drawing library (org.opensourcephysics.drawing2d), which no registry
 * serves. A plain renderer written from the project's callers; see stubs/ in the README.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

/** A rectangle or an ellipse centred at x, y, filled only while its fill is drawn. */
public class ElementShape extends Element {

  private boolean ellipse = false;

  public void setEllipse(boolean ellipse) { this.ellipse = ellipse; }

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    Rectangle2D box = box(panel);
    Shape shape = ellipse ? new Ellipse2D.Double(box.getX(), box.getY(), box.getWidth(), box.getHeight()) : box;
    if (filled) {
      g.setColor(fillColor);
      g.fill(shape);
    }
    useLine(g);
    g.draw(shape);
  }
}
