/*
 * Part of the stand-in for the simulation runtime's Swing controls
 * (org.colos.ejs.library.control.swing), which no registry serves. See stubs/ in the README.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;

/** A window of a view. It shows while its "visible" is true, unless windows are kept hidden or it is captured. */
public abstract class ControlWindow extends ControlSwingElement {

  private static final List<ControlWindow> WINDOWS = new ArrayList<>();
  private static boolean keepHidden = false;

  private boolean visible = false;
  private boolean captured = false;

  protected ControlWindow() { WINDOWS.add(this); }

  protected abstract Window getWindow();

  /** While true no window shows; when set false every window whose "visible" is true shows. */
  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if (!hidden) Simulation.runOnEventThread(() -> WINDOWS.forEach(ControlWindow::show));
  }

  /** Its content is placed by a caller: the window itself never shows. */
  public void capture() {
    captured = true;
    show();
  }

  public void dispose() {
    WINDOWS.remove(this);
    getWindow().dispose();
  }

  private void show() { getWindow().setVisible(visible && !captured && !keepHidden); }

  @Override
  protected void set(String property, Object value) {
    if (!"visible".equals(property)) {
      super.set(property, value);
      return;
    }
    visible = toBoolean(value);
    show();
  }
}
