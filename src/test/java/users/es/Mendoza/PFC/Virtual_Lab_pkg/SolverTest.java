/*
 * Each test starts a fresh lab with startLab and ends it with onExit, then drives the model's
 * scripting calls: choosing ODE solvers by name or class, switching pages off and on, and
 * answering the solver's error dialog. Twenty model steps followed by a read of T are the
 * yardstick for comparing solvers. Console output is captured by swapping System.out or System.err
 * and then restoring it.
 */
package users.es.Mendoza.PFC.Virtual_Lab_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.es.Mendoza.PFC.Virtual_Lab_pkg.LabTestSupport.answer;
import static users.es.Mendoza.PFC.Virtual_Lab_pkg.LabTestSupport.inBackground;
import static users.es.Mendoza.PFC.Virtual_Lab_pkg.LabTestSupport.startLab;
import static users.es.Mendoza.PFC.Virtual_Lab_pkg.LabTestSupport.waitUntil;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;
import org.opensourcephysics.numerics.ode_solvers.rk.RK4;

/** The model's scripting calls: solvers by name, page switches, and the solver's error dialog. */
class SolverTest {

  /**
   * The page name that _setSolverClass, _getODE, _getEventSolver and _setPageEnabled use for the
   * differential equations.
   */
  private static final String ODE = "E. Diferenciales";
  /**
   * Package prefix that _setSolverClass puts before the class name it returns.
   */
  private static final String SOLVERS = "org.opensourcephysics.numerics.ode_solvers.";

  private Virtual_Lab lab;

  @BeforeEach
  void start() { lab = startLab(); }

  @AfterEach
  void exit() { lab._simulation.onExit(); }

  @Test
  void everySolverTheModelNamesMovesTAsEulerRichardsonDoes() {
    // The reference is T after 20 steps with the solver the model starts with.
    double reference = temperatureAfterSteps();
    String[][] names = { { "Euler", "rk.Euler" }, { "Euler-Richardson", "rk.EulerRichardson" }, { "RK4", "rk.RK4" },
        { "Runge-Kutta", "rk.RK4" }, { "Bogacki", "rk.BogackiShampine23" }, { "Cash-Karp", "rk.CashKarp45" },
        { "Fehlberg 7(8)", "rk.Fehlberg78" }, { "Fehlberg 8", "rk.Fehlberg8" }, { "Dopri5", "rk.Dopri5" },
        { "Dormand-Prince 853", "rk.Dopri853" }, { "Radau", "rk.Radau5" } };
    for (String[] name : names) {
      // Each solver starts from the same reset state, so T does not carry over from the previous
      // run.
      lab._reset();
      assertEquals(SOLVERS + name[1], lab._setSolverClass(ODE, name[0]));
      // Euler, being first order, gets the looser tolerance of 1e-4; every other solver must match
      // to within 1e-6.
      assertEquals(reference, temperatureAfterSteps(), name[0].equals("Euler") ? 1e-4 : 1e-6, name[0]);
    }
    lab._reset();
    assertEquals(SOLVERS + "symplectic.VelocityVerlet", lab._setSolverClass(ODE, "Verlet"));
    assertEquals(293.0, temperatureAfterSteps()); // T is no (position, velocity) pair: only t moves
    // Twenty steps that each advance t by 0.4 bring t to 8.0.
    assertEquals(20 * 0.4, lab.t, 1e-9);
  }

  @Test
  void unknownNamesAreReportedAndGiveNothing() {
    String errors = standardError(() -> {
      // The expected message below shows this name in lower case.
      assertNull(lab._setSolverClass(ODE, "Nonesuch"));
      assertNull(lab._setSolverClass("Nada", "RK4"));
      // The class overload is checked only by what it prints.
      lab._setSolverClass("Nada", RK4.class);
    });
    assertTrue(errors.contains("There is no solver with this name nonesuch"), errors);
    assertTrue(errors.contains("There is no ODE with this name Nada"), errors);
    assertNull(lab._getODE("Nada"));
    assertNull(lab._getODE(null));
    assertNull(lab._getEventSolver("Nada"));

    // Setting a solver by class must replace the event solver, and the ODE must return that same
    // new instance.
    InterpolatorEventSolver before = lab._getEventSolver(ODE);
    lab._setSolverClass(ODE, RK4.class);
    assertNotSame(before, lab._getEventSolver(ODE));
    assertSame(lab._getEventSolver(ODE), lab._getODE(ODE).getEventSolver());
  }

  @Test
  void aSwitchedOffPageStopsRunningUntilSwitchedOn() {
    // With the water tank's page off, a step leaves Vh at 0.0.
    lab._setPageEnabled("Tanque Agua", false);
    lab._stepModel();
    assertEquals(0.0, lab.Vh);
    lab._setPageEnabled("Tanque Agua", true);
    lab._stepModel();
    assertTrue(lab.Vh > 0.0);

    lab._setPageEnabled(ODE, false);
    double temperature = lab.T;
    lab._stepModel();
    assertEquals(temperature, lab.T);
    lab._setPageEnabled(ODE, true);
    lab._stepModel();
    assertTrue(lab.T > temperature);

    // System.out is restored before the assertion, so a failing check still prints to the console.
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    lab._setPageEnabled("Nada", false);
    System.setOut(out);
    assertTrue(printed.toString().contains("Page not found: Nada"));
  }

  @Test
  void theErrorDialogIgnoresLaterErrorsOrAsksAgain() throws Exception {
    runAway();
    // The steps run in the background because each error dialog blocks the stepping thread until
    // it is answered.
    CompletableFuture<Void> steps = inBackground(() -> {
      for (int i = 0; i < 3000; i++) lab._stepModel();
    });
    // Answering "No" makes the dialog ask again on the next failure, and "Yes" ignores every later
    // one.
    answer("Error", "No");
    answer("Error", "Yes");
    steps.get(30, TimeUnit.SECONDS); // no more dialogs
    // After the blow-up, T is either NaN or infinite.
    assertTrue(Double.isNaN(lab.T) || Double.isInfinite(lab.T));
  }

  @Test
  void cancelInTheErrorDialogPausesTheRun() throws Exception {
    runAway();
    lab.T = 1e6; // close to the blow-up, so that the run gets there in a few frames
    // play steps the model on the simulation's own thread, and "Cancel" should leave it paused.
    lab._play();
    answer("Error", "Cancel");
    waitUntil("the pause", lab::_isPaused);
  }

  /** T runs away with the hydrogen tank's page off and a high current (and no water tank to empty). */
  private void runAway() {
    lab._setPageEnabled("Tanque Hidrogeno", false);
    lab._setPageEnabled("Tanque Agua", false);
    // _updateModel applies the new current before any step.
    lab.I = 3000.0;
    lab._updateModel();
  }

  private double temperatureAfterSteps() {
    for (int i = 0; i < 20; i++) lab._stepModel();
    return lab.T;
  }

  private static String standardError(Runnable task) {
    PrintStream err = System.err;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setErr(new PrintStream(printed, true));
    // The finally block restores System.err even when an assertion inside the task fails.
    try { task.run(); }
    finally { System.setErr(err); }
    return printed.toString();
  }
}
