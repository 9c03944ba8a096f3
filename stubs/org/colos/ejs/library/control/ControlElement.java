/*
 * Stand-in for the simulation runtime's ControlElement (org.colos.ejs.library.control), which no
 * registry serves. Written from the project's callers; see stubs/ in the README.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One element of a view. A property value is a "%target.method()%" expression, evaluated at every
 * update; the name of a view variable, applied whenever the variable is set; or a constant.
 */
public abstract class ControlElement {

  protected EjsControl group = null;
  private final Map<String, String> expressions = new LinkedHashMap<>();
  private String variable = null;
  private String secondAction = null;

  /** Sets a property and returns this element, so that calls chain. */
  public ControlElement setProperty(String property, String value) {
    group.unbind(this, property);
    expressions.remove(property);
    if ("variable".equals(property)) variable = group.isVariable(value) ? value : null;
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      expressions.put(property, value.substring(1, value.length() - 1));
    }
    else if ("_ejs_SecondAction_".equals(property)) secondAction = value;
    else if (group.isVariable(value)) group.bind(value, this, property);
    else set(property, value);
    return this;
  }

  /** The element's object: what the view casts it to. */
  public abstract Object getObject();

  /** The component a parent holds. */
  public Component getComponent() { return getObject() instanceof Component component ? component : null; }

  /** Applies a property value: a constant comes as text, a bound or evaluated one as it is. */
  protected abstract void set(String property, Object value);

  void evaluateExpressions() {
    for (Map.Entry<String, String> entry : expressions.entrySet()) {
      set(entry.getKey(), group.evaluate(entry.getValue()));
    }
  }

  /** Ends an update of the view (a trace adds its point, a panel repaints). */
  protected void updateDone() { }

  /** Clears what the element has gathered (a trace's points). */
  protected void clear() { }

  /** The user set the element's variable to this value. */
  protected void variableChanged(Object value) { group.userInput(variable, value, null, secondAction); }

  /** The user asked for this action, after the element's variable (if any) took this value. */
  protected void actionRequested(String action, Object value) { group.userInput(variable, value, action, secondAction); }

  // --- Values

  protected static double toDouble(Object value) {
    return value instanceof Number number ? number.doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean bool ? bool : Boolean.parseBoolean(value.toString().trim());
  }

  /** A colour, a colour's name (RED, DARKGRAY, green) or its components (255,128,0). */
  protected static Color toColor(Object value) {
    if (value instanceof Color color) return color;
    String text = value.toString().trim();
    if (text.contains(",")) {
      int[] c = Arrays.stream(text.split(",")).mapToInt(s -> Integer.parseInt(s.trim())).toArray();
      return new Color(c[0], c[1], c[2]);
    }
    String name = text.toUpperCase().replace("DARKGRAY", "DARK_GRAY").replace("LIGHTGRAY", "LIGHT_GRAY");
    try { return (Color) Color.class.getField(name).get(null); }
    catch (ReflectiveOperationException exc) { throw new IllegalArgumentException("No colour " + text, exc); }
  }

  /** A font given as "family,PLAIN,size". */
  protected static Font toFont(Object value) {
    if (value instanceof Font font) return font;
    String[] parts = value.toString().split(",");
    return new Font(parts[0].trim(), Font.PLAIN, Integer.parseInt(parts[2].trim()));
  }

  /** A pair of whole numbers such as "620,330". */
  protected static int[] toPair(Object value) {
    String[] parts = value.toString().split(",");
    return new int[] { Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()) };
  }

  /** An array of numbers, given as such or as "new double[]{1.0,0.25}". */
  protected static double[] toDoubles(Object value) {
    if (value instanceof double[] array) return array;
    String text = value.toString();
    text = text.substring(text.indexOf('{') + 1, text.lastIndexOf('}'));
    return Arrays.stream(text.split(",")).mapToDouble(s -> Double.parseDouble(s.trim())).toArray();
  }

  protected IllegalArgumentException unknown(String property) {
    return new IllegalArgumentException(getClass().getSimpleName() + " has no property " + property);
  }
}
