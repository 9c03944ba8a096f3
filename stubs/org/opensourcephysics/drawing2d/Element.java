/*
 * Part of the stand-in for the drawing library (org.opensourcephysics.drawing2d), which no registry
 * serves. A plain renderer written from the project's callers; see stubs/ in the README.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * What the drawable elements share: position and size in world units, colours, line width,
 * whether they are filled, shown, movable and resizable.
 */
public abstract class Element {

  protected double x = 0.0;
  protected double y = 0.0;
  protected double sizeX = 0.1;
  protected double sizeY = 0.1;
  protected Color lineColor = Color.BLACK;
  protected Color fillColor = Color.BLUE;
  protected Color secondColor = Color.LIGHT_GRAY;
  protected float lineWidth = 1.0f;
  protected boolean filled = true;
  private boolean visible = true;
  private boolean movable = false;
  private boolean resizable = false;

  public void setX(double x) { this.x = x; }
  public void setY(double y) { this.y = y; }
  public void setSizeX(double sizeX) { this.sizeX = sizeX; }
  public void setSizeY(double sizeY) { this.sizeY = sizeY; }
  public void setLineColor(Color color) { lineColor = color; }
  public void setFillColor(Color color) { fillColor = color; }
  public void setSecondColor(Color color) { secondColor = color; }
  public void setLineWidth(float width) { lineWidth = width; }
  public void setFilled(boolean filled) { this.filled = filled; }
  public void setVisible(boolean visible) { this.visible = visible; }
  public void setMovable(boolean movable) { this.movable = movable; }
  public void setResizable(boolean resizable) { this.resizable = resizable; }

  public double getX() { return x; }
  public double getY() { return y; }
  public double getSizeX() { return sizeX; }
  public double getSizeY() { return sizeY; }
  public Color getFillColor() { return fillColor; }
  public boolean isFilled() { return filled; }
  public boolean isVisible() { return visible; }
  public boolean isMovable() { return movable; }
  public boolean isResizable() { return resizable; }

  public abstract void draw(Graphics2D g, DrawingPanel2D panel);

  /** Whether a point in world units lies on the element: its box, centred at x, y. */
  public boolean contains(double px, double py) {
    return Math.abs(px - x) <= Math.abs(sizeX) / 2 && Math.abs(py - y) <= Math.abs(sizeY) / 2;
  }

  /** Where the handle that resizes the element lies: its top right corner. */
  public double[] getHandle() { return new double[] { x + sizeX / 2, y + sizeY / 2 }; }

  /** Resizes the element so that its handle lies at this point. */
  public void resizeTo(double px, double py) {
    sizeX = Math.max(0.02, 2 * (px - x));
    sizeY = Math.max(0.02, 2 * (py - y));
  }

  /** The range of data {xmin, xmax, ymin, ymax} that a panel fits its axes to, or null. */
  public double[] getBounds() { return null; }

  /** The element's box, centred at x, y, in pixels. */
  protected Rectangle2D box(DrawingPanel2D panel) {
    double left = panel.toPixX(x - Math.abs(sizeX) / 2);
    double top = panel.toPixY(y + Math.abs(sizeY) / 2);
    return new Rectangle2D.Double(left, top, panel.toPixX(x + Math.abs(sizeX) / 2) - left,
        panel.toPixY(y - Math.abs(sizeY) / 2) - top);
  }

  protected void useLine(Graphics2D g) {
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
  }
}
