/*
 * Stand-in for the simulation runtime's LauncherApplet (org.colos.ejs.library), which no registry
 * serves. Written from the project's callers; see stubs/ in the README.
 */
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;

/** The base of a simulation's applet: it can take one of the view's windows into its own area. */
@SuppressWarnings("removal")
public class LauncherApplet extends JApplet {

  public Model _model = null;
  public Simulation _simulation = null;
  public View _view = null;

  /** The Frame that holds the applet, or null. */
  public Frame getParentFrame() {
    Container container = getParent();
    while (container != null && !(container instanceof Frame)) container = container.getParent();
    return (Frame) container;
  }

  /** Moves the content of the model's window into the applet and keeps the window hidden. */
  public void captureWindow(Model model, String windowName) {
    Simulation.runOnEventThread(() -> {
      EjsControl view = (EjsControl) model._getView();
      ((ControlWindow) view.getElement(windowName)).capture();
      getContentPane().add(view.getComponent(windowName), BorderLayout.CENTER);
      validate();
    });
  }
}
