/*
 * Part of the stand-in for the simulation runtime's Swing controls
 * (org.colos.ejs.library.control.swing), which no registry serves. See stubs/ in the README.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

/**
 * A frame of the view, on the default screen. Closing one with "exit" ends the program, or only the
 * simulation in launcher mode; closing another hides it.
 */
public class ControlFrame extends ControlWindow {

  private final JFrame frame = new JFrame(EjsControl.getDefaultScreenConfiguration());
  private boolean exit = false;

  public ControlFrame() {
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (!exit) frame.setVisible(false);
        else if (OSPRuntime.isLauncherMode()) group.getSimulation().onExit();
        else System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  public Component getComponent() { return frame.getContentPane(); }

  @Override
  protected Window getWindow() { return frame; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "title" -> frame.setTitle(value.toString());
      case "location" -> {
        int[] place = toPair(value);
        Rectangle screen = frame.getGraphicsConfiguration().getBounds();
        frame.setLocation(screen.x + place[0], screen.y + place[1]);
      }
      case "size" -> {
        int[] size = toPair(value);
        frame.setSize(new Dimension(size[0], size[1]));
      }
      case "exit" -> exit = toBoolean(value);
      case "waitForReset" -> { } // windows show only once the simulation is built and reset
      case "background" -> frame.getContentPane().setBackground(toColor(value));
      default -> super.set(property, value);
    }
  }
}
