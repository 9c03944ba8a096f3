/*
 * Part of the stand-in for the simulation runtime's Swing controls
 * (org.colos.ejs.library.control.swing), which no registry serves. See stubs/ in the README.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

/**
 * A button with two faces. It shows its "on" face while its state is true; a click runs the action
 * of the face shown and flips the state.
 */
public class ControlTwoStateButton extends ControlSwingElement {

  private final JButton button = new JButton();
  private boolean state = true;
  private String textOn = "";
  private String textOff = "";
  private String imageOn = null;
  private String imageOff = null;
  private String actionOn = null;
  private String actionOff = null;

  public ControlTwoStateButton() {
    button.addActionListener(event -> {
      String action = state ? actionOn : actionOff;
      state = !state;
      showFace();
      actionRequested(action, state);
    });
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable" -> state = toBoolean(value);
      case "textOn" -> textOn = value.toString();
      case "textOff" -> textOff = value.toString();
      case "imageOn" -> imageOn = value.toString();
      case "imageOff" -> imageOff = value.toString();
      case "actionOn" -> actionOn = value.toString();
      case "actionOff" -> actionOff = value.toString();
      default -> super.set(property, value);
    }
    showFace();
  }

  private void showFace() {
    button.setText(state ? textOn : textOff);
    String image = state ? imageOn : imageOff;
    button.setIcon(image == null ? null : ControlButton.icon(image));
  }
}
