/*
 * Checks the lab's description page and embedded plots: the Description entry of a plot's popup
 * menu opening a window with the page, the lookup of HTML pages by name and locale with its
 * fallback to the default locale, and getModelPane placing Scope 1's plots in a caller's frame.
 * The helpers find windows by title and components by type and button text, depth first. snapshot
 * renders a component to pixels, so the test can wait for a plot to change.
 */
package users.es.Mendoza.PFC.Virtual_Lab_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.es.Mendoza.PFC.Virtual_Lab_pkg.LabTestSupport.click;
import static users.es.Mendoza.PFC.Virtual_Lab_pkg.LabTestSupport.onEdt;
import static users.es.Mendoza.PFC.Virtual_Lab_pkg.LabTestSupport.startLab;
import static users.es.Mendoza.PFC.Virtual_Lab_pkg.LabTestSupport.waitUntil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** The description page, its lookup by locale, and the plots embedded in a caller's frame. */
class DescriptionAndPaneTest {

  @Test
  void theMenuOfAPlotOpensTheDescriptionPage() throws Exception {
    Virtual_Lab lab = startLab();
    assertNotNull(lab._view.Panel.getComponentPopupMenu());
    JMenuItem entry = (JMenuItem) lab._view.Cantida_hidrogeno.getComponentPopupMenu().getComponent(0);
    assertEquals("Description", entry.getText());
    click(entry);
    Frame window = frame("Description");
    waitUntil("the description", window::isShowing);
    JEditorPane page = find(window, JEditorPane.class);
    assertTrue(page.getDocument().getText(0, page.getDocument().getLength()).contains("Virtual Lab: a hydrogen electrolyser"));
    lab._simulation.onExit();
  }

  @Test
  void pagesAreFoundForTheirLocaleOrFallBackToTheDefault() {
    // The lookups below run after the same common initialization that main performs.
    Virtual_Lab._common_initialization(new String[0]);
    LocaleItem spanish = LocaleItem.getLocaleItem("es");
    assertEquals("./Virtual_Lab_Intro_1.html", Virtual_Lab._getHtmlPageClassInfo("Inicio", LocaleItem.getLocaleItem("_default_")).getLink());
    assertEquals("./Virtual_Lab_Intro_1.html", Virtual_Lab._getHtmlPageClassInfo("Inicio", spanish).getLink());
    // An unregistered page name gives null rather than a fallback page.
    assertNull(Virtual_Lab._getHtmlPageClassInfo("Nada", spanish));

    // A page added for es replaces the default link only for Spanish; en_US, with no page of its
    // own, still gets the default link.
    Virtual_Lab._addHtmlPageInfo("Inicio", "es", "Inicio", "./intro_es.html");
    assertEquals("./intro_es.html", Virtual_Lab._getHtmlPageClassInfo("Inicio", spanish).getLink());
    assertEquals("./Virtual_Lab_Intro_1.html", Virtual_Lab._getHtmlPageClassInfo("Inicio", LocaleItem.getLocaleItem("en_US")).getLink());

    assertNull(LocaleItem.getLocaleItem("zz_QQ"));
    // zz_QQ is no known locale, and a page registered under it is not found under the default
    // locale either.
    Virtual_Lab._addHtmlPageInfo("Otra", "zz_QQ", "Otra", "./otra.html");
    assertNull(Virtual_Lab._getHtmlPageClassInfo("Otra", LocaleItem.getLocaleItem("_default_")));
  }

  @Test
  void aCallersFrameHoldsThePlotsOfScopeOne() throws Exception {
    JFrame frame = new JFrame("Caller");
    // Given a caller's frame, Scope 1's plots go into the returned pane, so no Scope 1 window
    // shows, while Scope 2 and the scheme still open in their own windows.
    JComponent pane = Virtual_Lab.getModelPane(new String[0], frame);
    onEdt(() -> {
      frame.setContentPane(pane);
      frame.setSize(620, 330);
      frame.setVisible(true);
    });
    waitUntil("the other windows", () -> frame("Scope 2").isShowing() && frame("Electrolyser scheme").isShowing());
    assertFalse(Arrays.stream(Frame.getFrames()).anyMatch(window -> "Scope 1".equals(window.getTitle()) && window.isShowing()));
    PlottingPanel2D plot = find(frame, PlottingPanel2D.class);
    int[] before = snapshot(plot);
    // Pressing PLAY in the scheme window must make the plot paint differently, which snapshot
    // compares pixel by pixel; the button's text then reads PAUSE.
    click(find(frame("Electrolyser scheme"), AbstractButton.class, "PLAY"));
    waitUntil("the plot to change", () -> !Arrays.equals(before, snapshot(plot)));
    assertNotNull(find(frame("Electrolyser scheme"), AbstractButton.class, "PAUSE"));
  }

  private static Frame frame(String title) {
    // Keeps the last displayable frame with this title in getFrames order, so a frame disposed by
    // an earlier test is skipped.
    return Arrays.stream(Frame.getFrames()).filter(frame -> title.equals(frame.getTitle()) && frame.isDisplayable())
        .reduce((first, second) -> second).orElseThrow();
  }

  /**
   * A null text matches any component of the type.
   */
  private static <T> T find(Container container, Class<T> type) { return find(container, type, null); }

  private static <T> T find(Container container, Class<T> type, String text) {
    for (Component component : container.getComponents()) {
      // The search goes depth first in component order; a non-null text is compared only after
      // casting the match to AbstractButton, so it is meant for button types.
      if (type.isInstance(component) && (text == null || text.equals(((AbstractButton) component).getText()))) return type.cast(component);
      if (component instanceof Container inner) {
        T found = find(inner, type, text);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static int[] snapshot(JComponent component) {
    BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_RGB);
    // Painting runs on the event thread; its checked exceptions are wrapped so that snapshot can
    // be called inside waitUntil's BooleanSupplier.
    try { onEdt(() -> component.paint(image.getGraphics())); }
    catch (Exception exc) { throw new IllegalStateException(exc); }
    // Returns the pixels row by row as packed RGB ints, width times height values, ready for
    // Arrays.equals.
    return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
  }
}
