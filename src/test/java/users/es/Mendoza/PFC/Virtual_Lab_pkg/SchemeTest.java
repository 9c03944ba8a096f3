/*
 * Checks how the electrolyser scheme draws the model's state and how it responds to the mouse.
 * Tests set model fields, call _evolution5 and updateAfterModelAction, then read levels, texts,
 * fill colours and one painted pixel. drag sends a press, two drags and a release at world points
 * converted to pixels, and returns the mouse's travel in world units, which the element positions
 * are compared against. Each test first waits until the scheme panel shows.
 */
package users.es.Mendoza.PFC.Virtual_Lab_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.es.Mendoza.PFC.Virtual_Lab_pkg.LabTestSupport.click;
import static users.es.Mendoza.PFC.Virtual_Lab_pkg.LabTestSupport.onEdt;
import static users.es.Mendoza.PFC.Virtual_Lab_pkg.LabTestSupport.startLab;
import static users.es.Mendoza.PFC.Virtual_Lab_pkg.LabTestSupport.waitUntil;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementText;

/** The electrolyser scheme: what it draws of the model, and dragging its tanks and pump. */
class SchemeTest {

  private Virtual_Lab lab;
  private Virtual_LabView view;

  @BeforeEach
  void start() throws Exception {
    lab = startLab();
    view = lab._view;
    waitUntil("the scheme", () -> view.Panel.isShowing());
  }

  @AfterEach
  void exit() { lab._simulation.onExit(); }

  @Test
  void atStartTheSchemeShowsItsPartsLabelsAndValues() {
    assertEquals(List.of("Water tank", "Hydrogen tank", "Oxygen tank", "PSA system", "Stack electrolysis", "Water pump",
        "H  produced", "H  exhausted", "1A", "1B", "2A", "2B", "3A", "3B", "4A", "4B", "A", "B"),
        texts(view.Dep_Agua, view.TanqueH, view.TanqueO, view.PSA, view.Stack, view.Bomba, view.out_prod, view.out_waste,
            view.t1A, view.t1B, view.t2A, view.t2B, view.t3A, view.t3B, view.t4A, view.t4B, view.TA, view.TB));
    assertEquals(List.of("V = 20.00 l", "P = 0.00 bar", " 0.0%", " 0.0%"), texts(view.NivelH20, view.Presion, view.Nivel_H, view.Nivel_O));
    // The power depends on the starting inputs, so only its format is checked.
    assertTrue(view.Pot.getText().matches("P = \\d+\\.\\d\\d kW"), view.Pot.getText());
    for (ElementImage image : List.of(view.imagen, view.tanqueA, view.tanqueA2, view.imagen2, view.imagen01, view.nube, view.nube2)) {
      assertNotNull(image.getImage());
    }
    // While paused, LED1 is lit and LED2 is dark; a run switches them, as the next test shows.
    assertTrue(view.LED1.isFilled());
    assertFalse(view.LED2.isFilled());
  }

  @Test
  void duringARunTheSchemeFollowsTheModel() throws Exception {
    // Ca 1.2, CaOx 0.4 and Vh 5 give tank levels of 0.6, 0.2 and 0.15 and the texts 15.00 l, 24.00
    // bar, 120.0% and 40.0%, while w and z choose which pipes, LEDs and alert are lit.
    lab.Ca = 1.2;
    lab.CaOx = 0.4;
    lab.Vh = 5.0;
    lab.valvle = 0.0;
    lab.w = 1.0;
    lab.z = 1.0;
    lab._evolution5();
    lab._simulation.updateAfterModelAction();
    assertEquals(0.6, view.Hidrogeno_Producido.getLevel(), 1e-12);
    assertEquals(0.2, view.oxigeno_Producido.getLevel(), 1e-12);
    assertEquals(0.15, view.Agua_consumida2.getLevel(), 1e-12);
    assertEquals(List.of("V = 15.00 l", "P = 24.00 bar", " 120.0%", " 40.0%"), texts(view.NivelH20, view.Presion, view.Nivel_H, view.Nivel_O));
    assertEquals(Color.gray, view.LED2.getFillColor());
    assertEquals(Color.green, view.LED3.getFillColor());
    assertTrue(view.tub3.isFilled() && view.tuberia.isFilled() && !view.tub2.isFilled() && !view.tuberiasup.isFilled());
    assertTrue(view.alerta.isFilled() && view.nube.isVisible() && !view.nube2.isVisible());
    // 0.3 above the bottom lies inside the hydrogen fill at level 0.6, so the fill colour shows
    // there.
    assertEquals(Color.RED, pixel(view.Hidrogeno_Producido, 0.3));

    // With w at 3 the other set of pipes and the second cloud show.
    lab.w = 3.0;
    lab._simulation.updateAfterModelAction();
    assertTrue(!view.tub3.isFilled() && view.tub2.isFilled() && view.tuberiasup.isFilled() && view.nube2.isVisible());

    lab._play();
    waitUntil("the running LEDs", () -> view.LED2.isFilled() && view.LED3.isFilled() && !view.LED1.isFilled());
  }

  @Test
  void tanksAndPumpFollowADragAndResetPutsThemBack() throws Exception {
    // A width above 600 means the window is laid out, so the drag's pixel positions match what is
    // drawn.
    waitUntil("the scheme's size", () -> view.Panel.getWidth() > 600);
    // Pressing at (-0.5, 0.2) grabs the hydrogen tank, whose corner at (-0.5, -0.24) moves by the
    // mouse's world travel.
    double[] moved = drag(-0.5, 0.2, 40, -30);
    assertEquals(-0.5 + moved[0], view.Hidrogeno_Producido.getX(), 1e-9);
    assertEquals(-0.24 + moved[1], view.Hidrogeno_Producido.getY(), 1e-9);
    moved = drag(0.2, -0.6, -20, 20);
    assertEquals(0.2 + moved[0], view.bomba.getX(), 1e-9);
    drag(0.11, -0.115, 30, 30); // a valve, which is fixed
    assertEquals(0.11, view.v1A.getX());
    moved = drag(0.55, -0.44, 25, 25); // the water tank's corner handle
    // Dragging the handle keeps the tank's x at 0.45; its width grows by twice the x travel and
    // its height by the y travel.
    assertEquals(0.45, view.Agua_consumida2.getX());
    assertEquals(0.2 + 2 * moved[0], view.Agua_consumida2.getSizeX(), 0.01); // the handle lies within a pixel
    assertEquals(0.21 + moved[1], view.Agua_consumida2.getSizeY(), 0.01);

    // Reset puts the tanks and pump back to their starting geometry after the drags.
    click(view.reset);
    assertEquals(List.of(-0.5, -0.24, 0.2, 0.9), List.of(view.Hidrogeno_Producido.getX(), view.Hidrogeno_Producido.getY(),
        view.Hidrogeno_Producido.getSizeX(), view.Hidrogeno_Producido.getSizeY()));
    assertEquals(List.of(0.45, -0.65, 0.2, 0.21), List.of(view.Agua_consumida2.getX(), view.Agua_consumida2.getY(),
        view.Agua_consumida2.getSizeX(), view.Agua_consumida2.getSizeY()));
    assertEquals(0.2, view.bomba.getX());
  }

  private static List<String> texts(ElementText... elements) {
    return List.of(elements).stream().map(ElementText::getText).toList();
  }

  /**
   * Paints the scheme, presses the mouse at a point of it, moves it by some pixels and lets go.
   * Returns how far the mouse went in world units.
   */
  private double[] drag(double x, double y, int dx, int dy) throws Exception {
    DrawingPanel2D panel = view.Panel;
    double[] moved = new double[2];
    onEdt(() -> {
      // Painting first lays out the elements so the press lands on what is drawn; the events are
      // dispatched on the event thread and handled in this order before the call returns.
      panel.paintImmediately(panel.getBounds());
      int px = panel.toPixX(x), py = panel.toPixY(y);
      panel.dispatchEvent(mouse(MouseEvent.MOUSE_PRESSED, px, py));
      panel.dispatchEvent(mouse(MouseEvent.MOUSE_DRAGGED, px + dx / 2, py + dy / 2));
      panel.dispatchEvent(mouse(MouseEvent.MOUSE_DRAGGED, px + dx, py + dy));
      panel.dispatchEvent(mouse(MouseEvent.MOUSE_RELEASED, px + dx, py + dy));
      // The travel is taken from the pixel positions actually used, so pixel rounding is already
      // included in it.
      moved[0] = panel.toWorldX(px + dx) - panel.toWorldX(px);
      moved[1] = panel.toWorldY(py + dy) - panel.toWorldY(py);
    });
    return moved;
  }

  private MouseEvent mouse(int id, int x, int y) {
    // A left-button event with a click count of 1 that is not a popup trigger.
    return new MouseEvent(view.Panel, id, System.currentTimeMillis(), MouseEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1);
  }

  /** The colour the scheme shows inside a tank, at this height above its bottom. */
  private Color pixel(Element tank, double height) throws Exception {
    DrawingPanel2D panel = view.Panel;
    BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
    onEdt(() -> panel.paint(image.getGraphics()));
    // Reads the tank's x and its y, taken as the bottom, plus the height, both converted to pixels
    // of a fresh paint.
    return new Color(image.getRGB(panel.toPixX(tank.getX()), panel.toPixY(tank.getY() + height)));
  }
}
