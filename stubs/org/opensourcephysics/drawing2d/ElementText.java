/*
 * Part of the stand-in for the drawing library (org.opensourcephysics.drawing2d), which no registry
 * serves. A plain renderer written from the project's callers; see stubs/ in the README.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

/** A text centred at x, y, in its font's family and style at a legible size. */
public class ElementText extends Element {

  private static final float LEGIBLE_SIZE = 12.0f;

  private String text = "";
  private Font font = new Font(Font.SANS_SERIF, Font.PLAIN, (int) LEGIBLE_SIZE);

  public void setText(String text) { this.text = text; }
  public String getText() { return text; }

  public void setFont(Font font) { this.font = font.deriveFont(Math.max(LEGIBLE_SIZE, font.getSize2D())); }

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    g.setFont(font);
    g.setColor(lineColor);
    FontMetrics metrics = g.getFontMetrics();
    g.drawString(text, panel.toPixX(x) - metrics.stringWidth(text) / 2,
        panel.toPixY(y) + (metrics.getAscent() - metrics.getDescent()) / 2);
  }
}
