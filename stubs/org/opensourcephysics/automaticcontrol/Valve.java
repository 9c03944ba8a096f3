/*
 * Part of the stand-in for the drawing library (org.opensourcephysics.automaticcontrol), which no
 * registry serves. A plain renderer written from the project's callers; see stubs/ in the README.
 */
package org.opensourcephysics.automaticcontrol;

import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * A valve: a bow-tie at x, y, turned counterclockwise by its angle in degrees, with a knob in its
 * second colour.
 */
public class Valve extends Element {

  private double angle = 0.0;

  public void setAngle(double degrees) { angle = degrees; }

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    Rectangle2D box = box(panel);
    int w = (int) (box.getWidth() / 2), h = (int) (box.getHeight() / 2);
    g.translate(box.getCenterX(), box.getCenterY());
    g.rotate(-Math.toRadians(angle));
    Polygon tie = new Polygon(new int[] { -w, 0, w, w, 0, -w }, new int[] { -h, 0, -h, h, 0, h }, 6);
    if (filled) {
      g.setColor(fillColor);
      g.fillPolygon(tie);
    }
    g.setColor(secondColor);
    g.fillOval(-h / 3, -h - h / 3, 2 * (h / 3) + 1, 2 * (h / 3) + 1);
    useLine(g);
    g.drawPolygon(tie);
  }
}
