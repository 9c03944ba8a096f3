/*
 * Exercises the desktop lab in real runs and in single model steps: the three windows at start,
 * play and pause timing, the dialogs the model opens at pressure, temperature and water limits,
 * the sliders, the valve button, reset, and blocking a view variable. Each test gets a fresh lab
 * from startLab and ends it with onExit. A step that opens a dialog goes through stepAndAnswer,
 * which runs the step off the test thread so the test can press the dialog's button.
 */
package users.es.Mendoza.PFC.Virtual_Lab_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.es.Mendoza.PFC.Virtual_Lab_pkg.LabTestSupport.answer;
import static users.es.Mendoza.PFC.Virtual_Lab_pkg.LabTestSupport.click;
import static users.es.Mendoza.PFC.Virtual_Lab_pkg.LabTestSupport.inBackground;
import static users.es.Mendoza.PFC.Virtual_Lab_pkg.LabTestSupport.onEdt;
import static users.es.Mendoza.PFC.Virtual_Lab_pkg.LabTestSupport.startLab;
import static users.es.Mendoza.PFC.Virtual_Lab_pkg.LabTestSupport.waitUntil;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The desktop lab: start, run, dialogs, sliders, valve button and reset. */
class LabRunTest {

  private Virtual_Lab lab;
  private Virtual_LabView view;

  @BeforeEach
  void start() {
    lab = startLab();
    view = lab._view;
  }

  @AfterEach
  void exit() { lab._simulation.onExit(); }

  @Test
  void startShowsThreeWindowsWithTheirPlotsAndControlsPaused() throws Exception {
    JFrame scope1 = (JFrame) view.Tabla_de_gráficas2, scope2 = (JFrame) view.Tabla_de_gráficas, scheme = (JFrame) view.Tanque;
    waitUntil("the windows", () -> scope1.isShowing() && scope2.isShowing() && scheme.isShowing());
    assertEquals("Scope 1", scope1.getTitle());
    assertEquals("Scope 2", scope2.getTitle());
    assertEquals("Electrolyser scheme", scheme.getTitle());
    assertTrue(SwingUtilities.isDescendingFrom(view.Cantida_hidrogeno, scope1) && SwingUtilities.isDescendingFrom(view.Produccion, scope1));
    assertTrue(SwingUtilities.isDescendingFrom(view.Agua_consumida, scope2) && SwingUtilities.isDescendingFrom(view.Temperatura2, scope2));
    assertTrue(SwingUtilities.isDescendingFrom(view.Panel, scheme) && SwingUtilities.isDescendingFrom(view.reset, scheme));
    assertEquals("Prod = 5 Nm3/h ", ((TitledBorder) view.Prod.getBorder()).getTitle());
    assertEquals("I= 1000 A ", ((TitledBorder) view.I.getBorder()).getTitle());
    assertEquals("Cells installed = 9", view.barra.getString());
    assertTrue(lab._isPaused());
    assertEquals("PLAY", view.botonDosEstados.getText());
  }

  @Test
  void playRunsTheModelAtTwentyFramesASecondAndPauseStopsIt() throws Exception {
    click(view.botonDosEstados);
    assertTrue(lab._isPlaying());
    assertEquals("PAUSE", view.botonDosEstados.getText());
    double t0 = lab.t;
    Thread.sleep(2000);
    double steps = (lab.t - t0) / 0.4; // each step advances t by 0.1 in four pages
    // At twenty frames a second, two seconds give about 40 steps, that is t rising by about 16;
    // the range allows for a slow machine and a little overshoot.
    assertTrue(steps > 5 && steps <= 45, "steps in two seconds: " + steps);
    assertTrue(lab.T > 293.0);
    assertTrue(view.Ca.getNumberOfPoints() > 5 && view.Pr.getNumberOfPoints() > 5 && view.Vh.getNumberOfPoints() > 5 && view.T.getNumberOfPoints() > 5);

    click(view.botonDosEstados);
    assertTrue(lab._isPaused());
    // Pausing takes effect at once, but the button's text changes later, so the test waits for it.
    waitUntil("the PLAY face", () -> "PLAY".equals(view.botonDosEstados.getText()));
    double t = lab.t;
    Thread.sleep(300);
    assertEquals(t, lab.t);
  }

  @Test
  void theRunWaitsOnACheckPointAndGoesOnWithTheAnswer() throws Exception {
    // With Ca at 1.01 the first step opens the Pressure check point dialog, which holds the run
    // until it is answered.
    lab.Ca = 1.01;
    click(view.botonDosEstados);
    LabTestSupport.dialog("Pressure check point");
    double t = lab.t;
    Thread.sleep(300);
    assertEquals(t, lab.t);
    answer("Pressure check point", "Continue");
    waitUntil("the run to go on", () -> lab.t > t + 1);
    // After Continue the valve flag is 1, and the valve button then appears.
    assertEquals(1.0, lab.valvle);
    waitUntil("the valve button", () -> view.valvula2.isVisible());
  }

  @Test
  void serviceTemperatureIsAnnouncedOnceAndHeldNearTserv() throws Exception {
    // With T at 354 the next step opens the Warning; after OK, x turns 1 and T is held within 1.0
    // of Tserv.
    lab.T = 354.0;
    stepAndAnswer("Warning", "OK");
    assertEquals(1.0, lab.x);
    assertEquals(lab.Tserv, lab.T, 1.0);
    lab.T = 354.0;
    // With x already 1 this step opens no dialog; a dialog would block the step and the 10-second
    // get would fail.
    inBackground(lab::_stepModel).get(10, TimeUnit.SECONDS); // no second dialog
  }

  @Test
  void firstCheckPointAnswers() throws Exception { // Continue is taken in theRunWaitsOnACheckPointAndGoesOnWithTheAnswer
    checkPoint(1.01, "Pressure check point", "Open valve");
    // Open valve sets Ca to level and clears the valve flag; Cancel leaves Ca as it was.
    assertEquals(lab.level, lab.Ca);
    assertEquals(0.0, lab.valvle);

    checkPoint(1.01, "Pressure check point", "Cancel");
    assertEquals(1.01, lab.Ca);
    assertEquals(0.0, lab.valvle);
  }

  @Test
  void secondCheckPointAnswers() throws Exception {
    checkPoint(1.51, "Pressure check point (2)", "Continue");
    assertEquals(1.53, lab.Ca);
    assertEquals(1.0, lab.valvle);

    checkPoint(1.51, "Pressure check point (2)", "Open valve");
    // Open valve at the second check point drains the tank and sets aux to 0, after which the
    // power is halved: with 9 cells at 1000 A, 1.9 * 9 * 1000 * 0.5 * 0.001 gives 8.55 kW.
    assertTrue(lab.Ca < 1.49, "the tank drains: " + lab.Ca);
    assertEquals(0.0, lab.aux);
    lab._updateModel();
    assertEquals(1.9 * lab.Ncell * lab.I * 0.5 * 0.001, lab.Pot, 1e-9);
  }

  @Test
  void pressureOverTheLimitCutsThePowerOff() throws Exception {
    // Ca at 1.8 is past the limit: after OK, z turns 1, aux turns 2, the tank drains below 1.74
    // and the next update gives zero power.
    checkPoint(1.8, "Warning procedure", "OK");
    assertEquals(1.0, lab.z);
    assertEquals(2.0, lab.aux);
    assertTrue(lab.Ca < 1.74);
    lab._updateModel();
    assertEquals(0.0, lab.Pot);
  }

  @Test
  void emptyWaterTankIsRefilledOrTheLabStartsAgain() throws Exception {
    // Vh at 19.5 makes the step find the water tank empty; Yes refills it to 0, and No also puts
    // Ca back to 0 and T back to 293.
    lab.Vh = 19.5;
    stepAndAnswer("Water tank is empty", "Yes");
    assertEquals(0.0, lab.Vh);

    lab.Vh = 19.5;
    lab.Ca = 0.5;
    stepAndAnswer("Water tank is empty", "No");
    assertEquals(0.0, lab.Vh);
    assertEquals(0.0, lab.Ca);
    assertEquals(293.0, lab.T);
  }

  @Test
  void slidersSetTheModelAndTheNextStepsUseIt() throws Exception {
    onEdt(() -> view.I.setValue(500)); // half way from 1000 A to 3000 A
    assertEquals(2000.0, lab.I, 1e-9);
    // The cells needed for the production: with Prod at 5 Nm3/h the numerator is 5000, so Ncell =
    // 5000 / ((I / (2 Nfa)) R Tserv), and m is half of Ncell.
    double cells = 5000.0 / ((2000.0 / (2.0 * lab.Nfa)) * lab.R * lab.Tserv);
    assertEquals(cells, lab.Ncell, 1e-9);
    assertEquals(cells / 2, lab.m, 1e-9);
    assertEquals("Cells installed = 5", view.barra.getString());

    onEdt(() -> view.Prod.setValue(1000)); // the top, 30 Nm3/h
    assertEquals(30.0, lab.Prd, 1e-9);
    double ncell = lab.Ncell;
    // Raising production from 5 to 30 Nm3/h at the same current multiplies the cells by 6.
    assertEquals(6 * cells, ncell, 1e-9);
    lab._stepModel();
    // The equality assumes that Ca starts at 0, so after one step Ca is exactly what that step
    // adds at the current T.
    assertEquals(ncell * (2000.0 / (2.0 * lab.Nfa)) * lab.R * lab.T / 3.6e6 * lab.dt, lab.Ca, 1e-12);
  }

  @Test
  void valveButtonShowsAboveOperatingPressureAndSwitchesTheValve() throws Exception {
    assertFalse(view.valvula2.isVisible());
    // The button shows once Ca is above operating pressure (here 1.2) and the valve flag is 1;
    // each click flips both the flag and the label between Open valve and Close valve.
    lab.Ca = 1.2;
    lab.valvle = 1.0;
    lab._simulation.updateAfterModelAction();
    assertTrue(view.valvula2.isVisible());
    assertEquals("Open valve", view.valvula2.getText());
    click(view.valvula2);
    assertEquals(0.0, lab.valvle);
    assertEquals("Close valve", view.valvula2.getText());
    click(view.valvula2);
    assertEquals(1.0, lab.valvle);
    assertEquals("Open valve", view.valvula2.getText());
  }

  @Test
  void resetTakesTheModelBackAndClearsThePlots() throws Exception {
    click(view.botonDosEstados);
    waitUntil("a few steps", () -> lab.t > 2 && view.T.getNumberOfPoints() > 4);
    // Reset pauses the run, puts t, Ca and Vh to 0 and T to 293, and clears the plots down to at
    // most two points.
    click(view.reset);
    assertTrue(lab._isPaused());
    assertEquals(0.0, lab.t);
    assertEquals(293.0, lab.T);
    assertEquals(0.0, lab.Ca);
    assertEquals(0.0, lab.Vh);
    assertTrue(view.T.getNumberOfPoints() <= 2 && view.Ca.getNumberOfPoints() <= 2);
  }

  @Test
  void aBlockedVariableKeepsTheViewsValueUntilItIsReadOrReset() throws Exception {
    view.blockVariable("I");
    lab.I = 2500.0;
    view.update();
    assertEquals(1000.0, view.getDouble("I"));
    view.read("I");
    assertEquals(1000.0, lab.I);
    lab.I = 2500.0;
    view.update();
    assertEquals(2500.0, view.getDouble("I"));

    view.blockVariable("I");
    onEdt(view::reset);
    lab.I = 1500.0;
    view.update();
    assertEquals(1500.0, view.getDouble("I"));
  }

  /** Sets Ca with the valve flag and the check point marks cleared, then steps and answers. */
  private void checkPoint(double ca, String title, String answer) throws Exception {
    // Puts valvle, aux and z at the values these check point tests start from, so the dialog
    // opened for the given Ca is the expected one.
    lab.Ca = ca;
    lab.valvle = 0.0;
    lab.aux = 1.0;
    lab.z = 0.0;
    stepAndAnswer(title, answer);
  }

  /** Takes one step off the test thread and answers the dialog it opens. */
  private void stepAndAnswer(String title, String answer) throws Exception {
    // The step blocks while its dialog is open, so it runs in the background while this thread
    // answers; the 10-second get fails the test if the step never finishes.
    CompletableFuture<Void> step = inBackground(lab::_stepModel);
    answer(title, answer);
    step.get(10, TimeUnit.SECONDS);
  }
}
