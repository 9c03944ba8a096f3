/*
 * Part of the stand-in for the drawing library (org.opensourcephysics.automaticcontrol), which no
 * registry serves. A plain renderer written from the project's callers; see stubs/ in the README.
 */
package org.opensourcephysics.automaticcontrol;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * A pipe that starts at x, y moved by its position, runs sizeX along x and then sizeY along y, its
 * width thick: in the fill colour while filled, in the second colour otherwise.
 */
public class Pipe extends Element {

  private double positionX = 0.0;
  private double positionY = 0.0;
  private double width = 0.02;

  public Pipe() {
    sizeX = 0.0;
    sizeY = 0.0;
  }

  public void setPositionX(double positionX) { this.positionX = positionX; }
  public void setPositionY(double positionY) { this.positionY = positionY; }
  public void setWidth(double width) { this.width = width; }

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    double startX = x + positionX, startY = y + positionY, half = Math.abs(width) / 2;
    g.setColor(filled ? fillColor : secondColor);
    fill(g, panel, Math.min(startX, startX + sizeX) - half, startY - half, Math.max(startX, startX + sizeX) + half, startY + half);
    double endX = startX + sizeX;
    fill(g, panel, endX - half, Math.min(startY, startY + sizeY) - half, endX + half, Math.max(startY, startY + sizeY) + half);
  }

  private static void fill(Graphics2D g, DrawingPanel2D panel, double x0, double y0, double x1, double y1) {
    int left = panel.toPixX(x0), top = panel.toPixY(y1);
    g.fillRect(left, top, Math.max(1, panel.toPixX(x1) - left), Math.max(1, panel.toPixY(y0) - top));
  }
}
