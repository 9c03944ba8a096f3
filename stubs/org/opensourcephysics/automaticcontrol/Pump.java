/*
 * Part of the stand-in for the drawing library (org.opensourcephysics.automaticcontrol), which no
 * registry serves. A plain renderer written from the project's callers; see stubs/ in the README.
 */
package org.opensourcephysics.automaticcontrol;

import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** A pump: a disc in its fill colour with a triangle in its second colour. */
public class Pump extends Element {

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    Rectangle2D box = box(panel);
    Ellipse2D disc = new Ellipse2D.Double(box.getX(), box.getY(), box.getWidth(), box.getHeight());
    if (filled) {
      g.setColor(fillColor);
      g.fill(disc);
    }
    int cx = (int) box.getCenterX(), cy = (int) box.getCenterY();
    int rx = (int) (box.getWidth() / 3), ry = (int) (box.getHeight() / 3);
    g.setColor(secondColor);
    g.fillPolygon(new Polygon(new int[] { cx - rx, cx + rx, cx + rx }, new int[] { cy, cy - ry, cy + ry }, 3));
    useLine(g);
    g.draw(disc);
  }
}
