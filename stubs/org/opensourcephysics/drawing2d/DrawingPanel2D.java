/*
 * Part of the stand-in for the drawing library (org.opensourcephysics.drawing2d), which no registry
 * serves. A plain renderer written from the project's callers; see stubs/ in the README.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A panel that draws its elements in world units. An axis fits the elements' data while it
 * autoscales or has no limits given. A movable element follows a drag of the mouse; a resizable one
 * also has a corner handle that changes its size.
 */
public class DrawingPanel2D extends JPanel {

  private static final int HANDLE_PIXELS = 6;

  protected final List<Element> elements = new ArrayList<>();
  private double minimumX = 0.0;
  private double maximumX = 1.0;
  private double minimumY = 0.0;
  private double maximumY = 1.0;
  private boolean limitsX = false;
  private boolean limitsY = false;
  private boolean autoscaleX = false;
  private boolean autoscaleY = false;
  private String message = null;

  /** The limits and the pixel area of the last drawing. */
  protected double left = 0.0, right = 1.0, bottom = 0.0, top = 1.0;
  protected Rectangle area = new Rectangle(0, 0, 1, 1);

  private Element dragged = null;
  private boolean resizing = false;
  private double lastX, lastY;

  public DrawingPanel2D() {
    setPreferredSize(new Dimension(300, 300));
    setBackground(Color.WHITE);
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) { if (SwingUtilities.isLeftMouseButton(event)) grab(event.getX(), event.getY()); }
      @Override
      public void mouseDragged(MouseEvent event) { drag(event.getX(), event.getY()); }
      @Override
      public void mouseReleased(MouseEvent event) { dragged = null; }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addElement(Element element) { elements.add(element); }

  public void setAutoscaleX(boolean autoscale) { autoscaleX = autoscale; }
  public void setAutoscaleY(boolean autoscale) { autoscaleY = autoscale; }
  public void setMinimumX(double value) { minimumX = value; limitsX = true; }
  public void setMaximumX(double value) { maximumX = value; limitsX = true; }
  public void setMinimumY(double value) { minimumY = value; limitsY = true; }
  public void setMaximumY(double value) { maximumY = value; limitsY = true; }

  /** The message shown at the top right. */
  public void setMessage(String message) { this.message = message; }

  public int toPixX(double x) { return area.x + (int) Math.round((x - left) / (right - left) * area.width); }
  public int toPixY(double y) { return area.y + area.height - (int) Math.round((y - bottom) / (top - bottom) * area.height); }
  public double toWorldX(int px) { return left + (px - area.x) * (right - left) / area.width; }
  public double toWorldY(int py) { return bottom + (area.y + area.height - py) * (top - bottom) / area.height; }

  /** The room around the drawing area, in pixels. */
  protected Insets getMargins() { return new Insets(2, 2, 2, 2); }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    computeLimits();
    for (Element element : elements) {
      if (!element.isVisible()) continue;
      Graphics2D own = (Graphics2D) g.create(); // an element's colours, strokes and turns stay its own
      element.draw(own, this);
      own.dispose();
    }
    if (message != null) {
      g.setColor(Color.BLACK);
      g.setFont(getFont());
      g.drawString(message, area.x + area.width - g.getFontMetrics().stringWidth(message) - 4,
          area.y + g.getFontMetrics().getAscent() + 2);
    }
  }

  /** Sets the limits of this drawing: the given ones, or the data's where an axis fits it. */
  private void computeLimits() {
    Insets margins = getMargins();
    area = new Rectangle(margins.left, margins.top, Math.max(1, getWidth() - margins.left - margins.right),
        Math.max(1, getHeight() - margins.top - margins.bottom));
    double[] data = null;
    for (Element element : elements) {
      double[] bounds = element.getBounds();
      if (bounds == null) continue;
      if (data == null) data = bounds.clone();
      else {
        data[0] = Math.min(data[0], bounds[0]);
        data[1] = Math.max(data[1], bounds[1]);
        data[2] = Math.min(data[2], bounds[2]);
        data[3] = Math.max(data[3], bounds[3]);
      }
    }
    double[] x = (autoscaleX || !limitsX) && data != null ? fit(data[0], data[1]) : new double[] { minimumX, maximumX };
    double[] y = (autoscaleY || !limitsY) && data != null ? fit(data[2], data[3]) : new double[] { minimumY, maximumY };
    left = x[0];
    right = x[1];
    bottom = y[0];
    top = y[1];
  }

  /** A range around the data, with a little room, and never empty. */
  private static double[] fit(double min, double max) {
    double room = max > min ? 0.05 * (max - min) : (min != 0 ? 0.1 * Math.abs(min) : 1.0);
    return new double[] { min - room, max + room };
  }

  private void grab(int px, int py) {
    double wx = toWorldX(px), wy = toWorldY(py);
    dragged = null;
    for (int i = elements.size() - 1; i >= 0 && dragged == null; i--) {
      Element element = elements.get(i);
      if (!element.isVisible()) continue;
      double[] handle = element.getHandle();
      resizing = element.isResizable() && Math.abs(toPixX(handle[0]) - px) <= HANDLE_PIXELS
          && Math.abs(toPixY(handle[1]) - py) <= HANDLE_PIXELS;
      if (resizing || (element.isMovable() && element.contains(wx, wy))) dragged = element;
    }
    lastX = wx;
    lastY = wy;
  }

  private void drag(int px, int py) {
    if (dragged == null) return;
    double wx = toWorldX(px), wy = toWorldY(py);
    if (resizing) dragged.resizeTo(wx, wy);
    else {
      dragged.setX(dragged.getX() + wx - lastX);
      dragged.setY(dragged.getY() + wy - lastY);
    }
    lastX = wx;
    lastY = wy;
    repaint();
  }
}
