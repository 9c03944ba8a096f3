/*
 * Part of the stand-in for the drawing library (org.opensourcephysics.drawing2d), which no registry
 * serves. A plain renderer written from the project's callers; see stubs/ in the README.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

import org.opensourcephysics.tools.ResourceLoader;

/**
 * A picture centred at x, y, found through the ResourceLoader: sizeX by sizeY, or its own size in
 * pixels, turned by a number of degrees.
 */
public class ElementImage extends Element {

  private String imageFile = null;
  private BufferedImage image = null;
  private boolean trueSize = false;
  private double rotation = 0.0;

  public void setImageFile(String file) {
    if (file.equals(imageFile)) return;
    imageFile = file;
    URL url = ResourceLoader.getResource(file);
    try { image = url == null ? null : ImageIO.read(url); }
    catch (IOException exc) { image = null; }
  }

  /** The picture, or null when its file was not found. */
  public BufferedImage getImage() { return image; }

  public void setTrueSize(boolean trueSize) { this.trueSize = trueSize; }
  public void setRotation(double degrees) { rotation = degrees; }

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    if (image == null) return;
    Rectangle2D box = box(panel);
    double width = trueSize ? image.getWidth() : box.getWidth();
    double height = trueSize ? image.getHeight() : box.getHeight();
    AffineTransform place = AffineTransform.getTranslateInstance(panel.toPixX(x), panel.toPixY(y));
    place.rotate(-Math.toRadians(rotation)); // counterclockwise, as in world units
    place.translate(-width / 2, -height / 2);
    place.scale(width / image.getWidth(), height / image.getHeight());
    g.drawImage(image, place, null);
  }
}
