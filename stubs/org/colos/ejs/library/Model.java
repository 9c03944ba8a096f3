/*
 * Stand-in for the simulation runtime's Model class (org.colos.ejs.library), which no registry
 * serves. Written from the project's callers; see stubs/ in the README.
 */
package org.colos.ejs.library;

import java.text.DecimalFormat;

import javax.swing.JOptionPane;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

/** The base of a generated model: the simulation calls its pages, the model calls back here. */
public abstract class Model {

  public String[] __theArguments = null;
  public LauncherApplet __theApplet = null;
  public boolean __shouldBreak = false;
  public static TranslatorUtil __translatorUtil = null;

  public abstract View _getView();
  public abstract Simulation _getSimulation();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _stepModel();
  public abstract void _updateModel();
  public abstract void _readFromViewAfterUpdate();
  public abstract void _freeMemory();
  public abstract HtmlPageInfo _getHtmlPageInfo(String name, LocaleItem localeItem);

  public Simulation getSimulation() { return _getSimulation(); }

  public void _play() { getSimulation().play(); }
  public void _pause() { getSimulation().pause(); }
  public void _reset() { getSimulation().reset(); }
  public void _initialize() { getSimulation().initialize(); }
  public boolean _isPlaying() { return getSimulation().isPlaying(); }
  public boolean _isPaused() { return getSimulation().isPaused(); }

  public boolean _isApplet() { return __theApplet != null; }
  public LauncherApplet _getApplet() { return __theApplet; }

  /** Shows a message over the named window of the view (centred on the screen if there is none). */
  public void _alert(String window, String title, String message) {
    Simulation.runOnEventThread(() -> JOptionPane.showMessageDialog(_getView().getComponent(window),
        message, title, JOptionPane.INFORMATION_MESSAGE));
  }

  public String _format(double value, String pattern) { return new DecimalFormat(pattern).format(value); }
}
