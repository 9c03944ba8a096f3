/*
 * Part of the stand-in for the drawing library (org.opensourcephysics.automaticcontrol), which no
 * registry serves. A plain renderer written from the project's callers; see stubs/ in the README.
 */
package org.opensourcephysics.automaticcontrol;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * A tank standing on x, y (the middle of its bottom), sizeX wide and sizeY high, filled up to its
 * level in world units, at most its height. The profile's second number rounds its corners by that
 * part of its width.
 */
public class Tank extends Element {

  private double level = 0.0;
  private boolean closedOnTop = false;
  private double[] profile = null;

  public void setLevel(double level) { this.level = level; }
  public double getLevel() { return level; }
  public void setClosedOnTop(boolean closed) { closedOnTop = closed; }
  public void setProfile(double[] profile) { this.profile = profile; }

  @Override
  public boolean contains(double px, double py) {
    return Math.abs(px - x) <= sizeX / 2 && py >= y && py <= y + sizeY;
  }

  @Override
  public double[] getHandle() { return new double[] { x + sizeX / 2, y + sizeY }; }

  @Override
  public void resizeTo(double px, double py) {
    sizeX = Math.max(0.02, 2 * (px - x));
    sizeY = Math.max(0.02, py - y);
  }

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    int left = panel.toPixX(x - sizeX / 2), right = panel.toPixX(x + sizeX / 2);
    int bottom = panel.toPixY(y), top = panel.toPixY(y + sizeY);
    double round = profile != null && profile.length > 1 ? profile[1] * (right - left) : 0;
    Shape body = new RoundRectangle2D.Double(left, top, right - left, bottom - top, round, round);
    int surface = panel.toPixY(y + Math.max(0.0, Math.min(level, sizeY)));
    g.setColor(fillColor);
    g.clip(body);
    g.fillRect(left, surface, right - left, bottom - surface);
    g.setClip(null);
    useLine(g);
    if (!closedOnTop) g.clip(new Rectangle(left - 5, top + 2, right - left + 10, bottom - top + 5));
    g.draw(body);
  }
}
