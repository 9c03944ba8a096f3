/*
 * Part of the stand-in for the drawing library (org.opensourcephysics.drawing2d), which no registry
 * serves. A plain renderer written from the project's callers; see stubs/ in the README.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;

/** A drawing panel with axes, numbered ticks, a title and the titles of the axes. */
public class PlottingPanel2D extends DrawingPanel2D {

  private String title = "";
  private String titleX = "";
  private String titleY = "";

  /** Titles are shown without the braces and dollar signs of their markup. */
  public void setTitle(String title) { this.title = plain(title); }
  public void setTitleX(String title) { titleX = plain(title); }
  public void setTitleY(String title) { titleY = plain(title); }

  private static String plain(String text) { return text.replaceAll("[{}$]", ""); }

  @Override
  protected Insets getMargins() { return new Insets(24, 62, 40, 14); }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setColor(Color.BLACK);
    g.drawRect(area.x, area.y, area.width, area.height);
    FontMetrics metrics = g.getFontMetrics();
    double step = tickStep(right - left);
    for (double tick = Math.ceil(left / step) * step; tick <= right; tick += step) {
      int px = toPixX(tick);
      String label = label(tick, step);
      g.drawLine(px, area.y + area.height, px, area.y + area.height - 4);
      g.drawString(label, px - metrics.stringWidth(label) / 2, area.y + area.height + metrics.getAscent() + 2);
    }
    step = tickStep(top - bottom);
    for (double tick = Math.ceil(bottom / step) * step; tick <= top; tick += step) {
      int py = toPixY(tick);
      String label = label(tick, step);
      g.drawLine(area.x, py, area.x + 4, py);
      g.drawString(label, area.x - metrics.stringWidth(label) - 3, py + metrics.getAscent() / 2);
    }
    g.drawString(title, area.x + (area.width - metrics.stringWidth(title)) / 2, area.y - 8);
    g.drawString(titleX, area.x + (area.width - metrics.stringWidth(titleX)) / 2, getHeight() - 6);
    g.rotate(-Math.PI / 2);
    g.drawString(titleY, -(area.y + (area.height + metrics.stringWidth(titleY)) / 2), metrics.getAscent());
    g.rotate(Math.PI / 2);
  }

  /** A round step that splits the range into about five parts. */
  private static double tickStep(double range) {
    double rough = range / 5;
    double power = Math.pow(10, Math.floor(Math.log10(rough)));
    double fraction = rough / power;
    return (fraction < 1.5 ? 1 : fraction < 3 ? 2 : fraction < 7 ? 5 : 10) * power;
  }

  private static String label(double value, double step) {
    int decimals = (int) Math.max(0, -Math.floor(Math.log10(step)));
    return String.format("%." + decimals + "f", Math.abs(value) < step / 1e6 ? 0.0 : value);
  }
}
