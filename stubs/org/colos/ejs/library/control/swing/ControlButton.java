/*
 * Part of the stand-in for the simulation runtime's Swing controls
 * (org.colos.ejs.library.control.swing), which no registry serves. See stubs/ in the README.
 */
package org.colos.ejs.library.control.swing;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.opensourcephysics.tools.ResourceLoader;

/** A button that runs its action. */
public class ControlButton extends ControlSwingElement {

  private final JButton button = new JButton();
  private String action = null;

  public ControlButton() {
    button.addActionListener(event -> {
      if (action != null) actionRequested(action, null);
    });
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "text" -> button.setText(value.toString());
      case "image" -> button.setIcon(icon(value.toString()));
      case "action" -> action = value.toString();
      default -> super.set(property, value);
    }
  }

  /** The image as an icon, or null when it is not found. */
  static ImageIcon icon(String image) {
    URL url = ResourceLoader.getResource(image);
    return url == null ? null : new ImageIcon(url);
  }
}
