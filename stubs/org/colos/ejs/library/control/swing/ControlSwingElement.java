/*
 * Part of the stand-in for the simulation runtime's Swing controls
 * (org.colos.ejs.library.control.swing), which no registry serves. See stubs/ in the README.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

import org.colos.ejs.library.control.ControlElement;

/** What the Swing controls share: place in the parent, visibility, colours, size, layout. */
public abstract class ControlSwingElement extends ControlElement {

  private String position = BorderLayout.CENTER;

  @Override
  protected void set(String property, Object value) {
    Component component = getComponent();
    switch (property) {
      case "position" -> {
        String place = value.toString().trim().toLowerCase();
        position = Character.toUpperCase(place.charAt(0)) + place.substring(1);
      }
      case "parent" -> {
        Container parent = (Container) group.getElement(value.toString()).getComponent();
        parent.add(component, position);
        parent.revalidate();
      }
      case "layout" -> ((Container) component).setLayout(new BorderLayout());
      case "visible" -> component.setVisible(toBoolean(value));
      case "background" -> component.setBackground(toColor(value));
      case "foreground" -> component.setForeground(toColor(value));
      case "size" -> {
        int[] size = toPair(value);
        component.setPreferredSize(new Dimension(size[0], size[1]));
      }
      default -> throw unknown(property);
    }
  }
}
