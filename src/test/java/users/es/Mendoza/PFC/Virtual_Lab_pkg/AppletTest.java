/*
 * Drives the lab's applet through AppletHost and checks what it shows, how it takes locale and
 * Moodle parameters, how _initialize and _reset act on the model, and that closing its frame ends
 * the run. Each test starts its own host with host(...), which opens a frame titled with the
 * applet class that holds the applet as its content. Each test ends with close(...), which sends
 * the window-closing event a user's click would. model and moodle reach into the applet's model
 * and into the Simulation's private moodle field.
 */
package users.es.Mendoza.PFC.Virtual_Lab_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.es.Mendoza.PFC.Virtual_Lab_pkg.LabTestSupport.click;
import static users.es.Mendoza.PFC.Virtual_Lab_pkg.LabTestSupport.onEdt;
import static users.es.Mendoza.PFC.Virtual_Lab_pkg.LabTestSupport.waitUntil;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;

import applethost.AppletHost;

/** The applet, started through the host stand-in as a browser would start it. */
class AppletTest {

  /**
   * The six Moodle parameters in name=value form; the first is moodle_upload_file, which the
   * Moodle test drops to get the five-parameter case.
   */
  private static final List<String> MOODLE = List.of("moodle_upload_file=up.php", "ejsapp_id=7", "user_id=42",
      "context_id=3", "language=es", "username=ana");

  @Test
  void theAppletShowsScopeOneInItsAreaAndRunsTheModel() throws Exception {
    Virtual_LabApplet applet = host("width=620", "height=330");
    Virtual_LabView view = (Virtual_LabView) applet._view;
    // Scope one's plots are laid out inside the applet itself, so its own window,
    // Tabla_de_gráficas2, is expected not to show.
    assertTrue(SwingUtilities.isDescendingFrom(view.Cantida_hidrogeno, applet) && SwingUtilities.isDescendingFrom(view.Produccion, applet));
    waitUntil("the other windows", () -> view.Tabla_de_gráficas.isShowing() && view.Tanque.isShowing());
    assertFalse(view.Tabla_de_gráficas2.isShowing());
    assertNotNull(view.imagen.getImage());
    assertNotNull(view.nube.getImage());
    click(view.botonDosEstados);
    // t passing 1.0 after the PLAY click shows that the model is stepping.
    waitUntil("the model to run", () -> model(applet).t > 1.0);
    close(applet);
  }

  @Test
  void aKnownLocaleIsTakenAndAnUnknownOneKeepsTheDefault() throws Exception {
    Virtual_LabApplet spanish = host("locale=es");
    assertEquals(LocaleItem.getLocaleItem("es"), spanish._simulation.getLocaleItem());
    close(spanish);
    // zz_QQ names no known locale, so the simulation keeps its default item and still builds its
    // views.
    Virtual_LabApplet applet = host("locale=zz_QQ");
    assertTrue(applet._simulation.getLocaleItem().isDefaultItem());
    waitUntil("the scheme", () -> ((Virtual_LabView) applet._view).Tanque.isShowing());
    close(applet);
  }

  @Test
  void moodleConnectsOnlyWithAllSixParameters() throws Exception {
    Virtual_LabApplet applet = host(MOODLE.toArray(String[]::new));
    assertTrue(moodle(applet) instanceof MoodleConnection);
    close(applet);
    applet = host(MOODLE.subList(1, MOODLE.size()).toArray(String[]::new)); // no moodle_upload_file
    assertNull(moodle(applet));
    close(applet);
  }

  @Test
  void resetAndInitializeActOnTheRunningModel() throws Exception {
    Virtual_LabApplet applet = host();
    Virtual_LabView view = (Virtual_LabView) applet._view;
    Virtual_Lab lab = model(applet);
    lab._play();
    waitUntil("a few steps", () -> lab.t > 2.0 && view.T.getNumberOfPoints() > 4);
    // _initialize restarts the plots but leaves the model's state and play state alone, while
    // _reset below pauses the run and puts t back to 0 and T back to 293.
    applet._initialize();
    assertTrue(view.T.getNumberOfPoints() <= 3, "the plots start again"); // the run goes on at once
    assertTrue(lab._isPlaying());
    assertTrue(lab.t > 2.0);
    applet._reset();
    assertTrue(lab._isPaused());
    assertEquals(0.0, lab.t);
    assertEquals(293.0, lab.T);
    close(applet);
  }

  @Test
  void closingTheHostsFrameEndsTheSimulation() throws Exception {
    Virtual_LabApplet applet = host();
    Virtual_LabView view = (Virtual_LabView) applet._view;
    model(applet)._play();
    close(applet);
    assertFalse(applet._simulation.isPlaying());
    // Closing the host frame also disposes the two separate windows, not just the applet's own
    // frame.
    assertFalse(((Frame) view.Tabla_de_gráficas).isDisplayable() || ((Frame) view.Tanque).isDisplayable());
  }

  /** Starts the applet in the host with these parameters and returns it. */
  private static Virtual_LabApplet host(String... parameters) throws Exception {
    String[] args = new String[parameters.length + 1];
    args[0] = Virtual_LabApplet.class.getName();
    System.arraycopy(parameters, 0, args, 1, parameters.length);
    AppletHost.main(args);
    // getFrames can still list frames from earlier tests, so only displayable frames titled with
    // the class name count, and the last one in getFrames order is taken as the new host.
    Frame frame = Arrays.stream(Frame.getFrames()).filter(window -> args[0].equals(window.getTitle()) && window.isDisplayable())
        .reduce((first, second) -> second).orElseThrow();
    // The host puts the applet as the first component of its content pane.
    return (Virtual_LabApplet) ((JFrame) frame).getContentPane().getComponent(0);
  }

  /** Closes the host's frame as a user does. */
  private static void close(Virtual_LabApplet applet) throws Exception {
    Window frame = SwingUtilities.getWindowAncestor(applet);
    onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
  }

  private static Virtual_Lab model(Virtual_LabApplet applet) { return (Virtual_Lab) applet._model; }

  private static Object moodle(Virtual_LabApplet applet) throws ReflectiveOperationException {
    // Simulation keeps the Moodle connection in a private field, so reflection reads it; it is
    // null when a parameter is missing.
    Field field = Simulation.class.getDeclaredField("moodle");
    field.setAccessible(true);
    return field.get(applet._simulation);
  }
}
