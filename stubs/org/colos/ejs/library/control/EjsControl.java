/*
 * Stand-in for the simulation runtime's EjsControl (org.colos.ejs.library.control), which no
 * registry serves. Written from the project's callers; see stubs/ in the README.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A view: named elements, the view's variables, and the targets whose methods the elements'
 * expressions and actions call.
 */
public abstract class EjsControl {

  private static int defaultScreen = -1;

  private record Binding(ControlElement element, String property) { }

  private final Simulation simulation;
  private final String capturedWindow;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, List<Binding>> bindings = new HashMap<>();
  private final Set<String> listeners = new HashSet<>();
  private boolean updateSimulation = true;

  /** With a window name and a frame, that window never shows by itself: a caller places its content. */
  public EjsControl(Simulation simulation, String windowName, Frame frame) {
    this.simulation = simulation;
    this.capturedWindow = frame == null ? null : windowName;
  }

  /** Windows open on this screen when it exists. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /** The configuration of the default screen, or null for the system's own. */
  public static GraphicsConfiguration getDefaultScreenConfiguration() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    return defaultScreen >= 0 && defaultScreen < screens.length ? screens[defaultScreen].getDefaultConfiguration() : null;
  }

  public Simulation getSimulation() { return simulation; }

  /** Copies the view's value of a variable into the model. */
  public abstract void read(String variable);

  /** Pushes the model's values into the view's variables. */
  public abstract void propagateValues();

  // --- Elements

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    element.group = this;
    elements.put(name, element);
    if (name.equals(capturedWindow) && element instanceof ControlWindow window) window.capture();
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return getElement(name); }

  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element == null ? null : element.getComponent();
  }

  public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toExternalForm()); }

  /** Gives each drawing and plotting panel a right-click menu that opens the description. */
  public void addElementsMenuEntries() {
    Simulation.runOnEventThread(() -> {
      for (ControlElement element : elements.values()) {
        if (element.getObject() instanceof DrawingPanel2D panel) {
          JPopupMenu menu = new JPopupMenu();
          JMenuItem item = new JMenuItem("Description");
          item.addActionListener(event -> simulation.showDescription());
          menu.add(item);
          panel.setComponentPopupMenu(menu);
        }
      }
    });
  }

  /** Disposes of the view's windows. */
  public void closeWindows() {
    for (ControlElement element : elements.values()) {
      if (element instanceof ControlWindow window) window.dispose();
    }
  }

  // --- Variables

  public void setValue(String name, double value) { setValue(name, Double.valueOf(value)); }

  public void setValue(String name, boolean value) { setValue(name, Boolean.valueOf(value)); }

  public void setValue(String name, Object value) {
    variables.put(name, value);
    for (Binding binding : bindings.getOrDefault(name, List.of())) binding.element().set(binding.property(), value);
  }

  public double getDouble(String name) { return ControlElement.toDouble(variables.get(name)); }

  public Object getObject(String name) { return variables.get(name); }

  public void addListener(String name) { listeners.add(name); }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  boolean isVariable(String name) { return variables.containsKey(name); }

  void bind(String variable, ControlElement element, String property) {
    bindings.computeIfAbsent(variable, key -> new ArrayList<>()).add(new Binding(element, property));
    element.set(property, variables.get(variable));
  }

  void unbind(ControlElement element, String property) {
    for (List<Binding> list : bindings.values()) list.remove(new Binding(element, property));
  }

  // --- Updates

  /** Pushes the model's values, evaluates every expression, then lets each element end its update. */
  public void update() {
    Simulation.runOnEventThread(() -> {
      propagateValues();
      for (ControlElement element : elements.values()) element.evaluateExpressions();
      for (ControlElement element : elements.values()) element.updateDone();
    });
  }

  /** Clears what the elements have gathered: the traces' points. */
  public void initialize() { Simulation.runOnEventThread(() -> elements.values().forEach(ControlElement::clear)); }

  /** The view's own values are set by the generated view; here the traces are cleared as well. */
  public void reset() { initialize(); }

  /**
   * What a control does on user input: sets its variable in the view, copies it into the model when
   * it is listened to, then runs the action and the second action. Nothing runs while updates to
   * the simulation are off.
   */
  void userInput(String variable, Object value, String action, String secondAction) {
    if (variable != null) setValue(variable, value);
    if (!updateSimulation) return;
    if (variable != null && listeners.contains(variable)) read(variable);
    if (action != null) evaluate(action);
    if (secondAction != null) evaluate(secondAction);
  }

  /** Runs "target.method()" (or "method()" on the simulation) by reflection and returns its result. */
  Object evaluate(String expression) {
    int dot = expression.indexOf('.');
    Object target = targets.get(dot < 0 ? "_simulation" : expression.substring(0, dot).trim());
    String name = expression.substring(dot + 1, expression.indexOf('(')).trim();
    try {
      Method method = target.getClass().getMethod(name);
      method.setAccessible(true);
      return method.invoke(target);
    }
    catch (InvocationTargetException exc) {
      if (exc.getCause() instanceof RuntimeException cause) throw cause;
      throw new IllegalStateException(exc.getCause());
    }
    catch (ReflectiveOperationException exc) { throw new IllegalArgumentException("Cannot run " + expression, exc); }
  }
}
