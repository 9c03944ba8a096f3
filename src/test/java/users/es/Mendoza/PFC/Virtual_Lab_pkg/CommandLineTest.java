/*
 * Starts the desktop lab with main's options and system properties and checks their effects: the
 * look and feel chosen by short name, the screen property, dot decimals under a comma locale, and
 * what closing Scope 1 does with and without org.osp.launcher. Each test clears or restores the
 * properties and locale it sets, so later labs in the same JVM start as usual. The case that ends
 * the program runs CloseScopeOne in a child JVM.
 */
package users.es.Mendoza.PFC.Virtual_Lab_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.es.Mendoza.PFC.Virtual_Lab_pkg.LabTestSupport.onEdt;
import static users.es.Mendoza.PFC.Virtual_Lab_pkg.LabTestSupport.startLab;
import static users.es.Mendoza.PFC.Virtual_Lab_pkg.LabTestSupport.waitUntil;

import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

/** The options of main: look and feel, screen, number format, launcher mode. */
class CommandLineTest {

  @Test
  void lookAndFeelByShortNameWithoutDecoration() throws Exception {
    Virtual_Lab lab = startLab("-_lookAndFeel", "NIMBUS", "-_doNotDecorateWindows");
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    assertTrue(lab._view.I.getUI().getClass().getName().contains("Synth"));
    lab._simulation.onExit();
  }

  @Test
  void windowsOpenOnTheScreenGivenWhereItExists() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    assertTrue(screens.length > 1, "the tests run on a display with two screens");
    for (String screen : new String[] { "x", "7", "1" }) { // not a number, out of range, then the second screen
      System.setProperty("screen", screen);
      Virtual_Lab lab = startLab();
      // Both the non-number and the out-of-range index fall back to the first screen; only 1 picks
      // the second.
      GraphicsDevice expected = screen.equals("1") ? screens[1] : screens[0];
      assertEquals(expected, ((Frame) lab._view.Tanque).getGraphicsConfiguration().getDevice(), "screen " + screen);
      assertEquals(expected, ((Frame) lab._view.Tabla_de_gráficas).getGraphicsConfiguration().getDevice(), "screen " + screen);
      lab._simulation.onExit();
    }
    System.clearProperty("screen");
  }

  @Test
  void numbersAreWrittenWithADotWhereTheLocaleWritesAComma() {
    Locale format = Locale.getDefault(Locale.Category.FORMAT);
    Locale.setDefault(Locale.Category.FORMAT, Locale.GERMANY);
    Virtual_Lab lab = startLab();
    // Under the German format locale the volume would read 20,00, so the dot shows that the text
    // is not formatted by that locale.
    assertEquals("V = 20.00 l", lab._method_for_NivelH20_text());
    lab._simulation.onExit();
    Locale.setDefault(Locale.Category.FORMAT, format);
  }

  @Test
  void inLauncherModeClosingScopeOneEndsOnlyTheSimulation() throws Exception {
    System.setProperty("org.osp.launcher", "true");
    Virtual_Lab lab = startLab();
    lab._play();
    Frame scope1 = (Frame) lab._view.Tabla_de_gráficas2;
    // In launcher mode, closing Scope 1 pauses the run, disposes all three windows and leaves the
    // model unable to play again, while the JVM stays up for the rest of the test.
    onEdt(() -> scope1.dispatchEvent(new WindowEvent(scope1, WindowEvent.WINDOW_CLOSING)));
    assertFalse(lab._isPlaying());
    assertFalse(scope1.isDisplayable() || ((Frame) lab._view.Tabla_de_gráficas).isDisplayable() || ((Frame) lab._view.Tanque).isDisplayable());
    lab._play();
    assertFalse(lab._isPlaying());
    System.clearProperty("org.osp.launcher");
  }

  @Test
  void otherwiseClosingScopeOneEndsTheProgram() throws Exception {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // Ending the program would end this JVM too, so the close runs in a child JVM with the same
    // class path, and its exit is checked from here.
    Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), CloseScopeOne.class.getName())
        .redirectErrorStream(true).start();
    assertTrue(process.waitFor(60, TimeUnit.SECONDS), "the program did not end");
    String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(output.contains("started"), output);
    // CloseScopeOne exits with 3 only if the program outlives its 30-second wait, so 0 here means
    // that closing Scope 1 ended it.
    assertEquals(0, process.exitValue(), output);
  }

  /** Starts the lab through main, then closes "Scope 1" as a user does. */
  static class CloseScopeOne {
    public static void main(String[] args) throws Exception {
      Virtual_Lab.main(new String[0]);
      Frame scope1 = Arrays.stream(Frame.getFrames()).filter(frame -> "Scope 1".equals(frame.getTitle())).findFirst().orElseThrow();
      waitUntil("Scope 1", scope1::isShowing);
      System.out.println("started");
      onEdt(() -> scope1.dispatchEvent(new WindowEvent(scope1, WindowEvent.WINDOW_CLOSING)));
      Thread.sleep(30000);
      System.exit(3);
    }
  }
}
