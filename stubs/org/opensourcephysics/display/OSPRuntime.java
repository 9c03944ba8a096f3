/*
 * Stand-in for the drawing library's OSPRuntime (org.opensourcephysics.display), which no registry
 * serves. Written from the project's callers; see stubs/ in the README.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/** Runtime flags and the look and feel. */
public class OSPRuntime {

  /** Whether the tools of these kinds are offered; this stand-in has none to offer. */
  public static boolean loadTranslatorTool = true;
  public static boolean loadVideoTool = true;
  public static boolean loadDataTool = true;
  public static boolean loadExportTool = true;

  private static boolean launcherMode = false;

  public static void setLauncherMode(boolean mode) { launcherMode = mode; }
  public static boolean isLauncherMode() { return launcherMode; }

  /**
   * Sets the Swing look and feel by class name or by short name: the name of an installed one
   * (NIMBUS, METAL), SYSTEM, or DEFAULT for the cross-platform one. Windows are decorated by the
   * look and feel when asked to. An unknown name keeps the current look and feel and returns false.
   */
  public static boolean setLookAndFeel(boolean decorateWindows, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    String className = name;
    if ("SYSTEM".equalsIgnoreCase(name)) className = UIManager.getSystemLookAndFeelClassName();
    else if ("DEFAULT".equalsIgnoreCase(name)) className = UIManager.getCrossPlatformLookAndFeelClassName();
    else for (UIManager.LookAndFeelInfo installed : UIManager.getInstalledLookAndFeels()) {
      if (installed.getName().equalsIgnoreCase(name)) className = installed.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
      return true;
    }
    catch (Exception exc) {
      System.err.println("No look and feel " + name + ": " + exc);
      return false;
    }
  }
}
