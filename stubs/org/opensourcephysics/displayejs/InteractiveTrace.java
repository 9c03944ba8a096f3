/*
 * Part of the stand-in for the drawing library (org.opensourcephysics.displayejs), which no
 * registry serves. A plain renderer written from the project's callers; see stubs/ in the README.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** A trace of points in world units, joined by lines. */
public class InteractiveTrace extends Element {

  private final List<double[]> points = new ArrayList<>();
  private boolean noRepeat = false;

  public void setNoRepeat(boolean noRepeat) { this.noRepeat = noRepeat; }

  /** Adds a point, unless it repeats the last one while repeats are skipped. */
  public void addPoint(double px, double py) {
    if (noRepeat && !points.isEmpty()) {
      double[] last = points.get(points.size() - 1);
      if (last[0] == px && last[1] == py) return;
    }
    points.add(new double[] { px, py });
  }

  public int getNumberOfPoints() { return points.size(); }

  public void clear() { points.clear(); }

  @Override
  public double[] getBounds() {
    double[] bounds = null;
    for (double[] point : points) {
      if (!Double.isFinite(point[0]) || !Double.isFinite(point[1])) continue;
      if (bounds == null) bounds = new double[] { point[0], point[0], point[1], point[1] };
      bounds[0] = Math.min(bounds[0], point[0]);
      bounds[1] = Math.max(bounds[1], point[0]);
      bounds[2] = Math.min(bounds[2], point[1]);
      bounds[3] = Math.max(bounds[3], point[1]);
    }
    return bounds;
  }

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    useLine(g);
    Path2D.Double path = new Path2D.Double();
    boolean joined = false;
    for (double[] point : points) {
      if (!Double.isFinite(point[0]) || !Double.isFinite(point[1])) {
        joined = false;
        continue;
      }
      int px = panel.toPixX(point[0]), py = panel.toPixY(point[1]);
      if (joined) path.lineTo(px, py);
      else path.moveTo(px, py);
      joined = true;
    }
    g.draw(path);
  }
}
