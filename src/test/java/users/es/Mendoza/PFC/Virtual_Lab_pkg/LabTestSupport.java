package users.es.Mendoza.PFC.Virtual_Lab_pkg;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/** What the tests share: the lab built as main builds it, the event thread, and the model's dialogs. */
final class LabTestSupport {

  private LabTestSupport() { }

  /** The lab as main builds it. */
  static Virtual_Lab startLab(String... args) {
    Virtual_Lab._common_initialization(args);
    return new Virtual_Lab(args);
  }

  static void onEdt(Runnable task) throws Exception { SwingUtilities.invokeAndWait(task); }

  /** Clicks a button as a user does, on the event thread. */
  static void click(AbstractButton button) throws Exception { onEdt(button::doClick); }

  static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 20000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) fail("Waited in vain for " + what);
      Thread.sleep(20);
    }
  }

  /** Runs model code that may open a dialog, off the test thread. */
  static CompletableFuture<Void> inBackground(Runnable task) { return CompletableFuture.runAsync(task); }

  /** The showing dialog with this title. */
  static Dialog dialog(String title) throws InterruptedException {
    AtomicReference<Dialog> found = new AtomicReference<>();
    waitUntil("the dialog " + title, () -> {
      for (Window window : Window.getWindows()) {
        if (window instanceof Dialog dialog && dialog.isShowing() && title.equals(dialog.getTitle())) found.set(dialog);
      }
      return found.get() != null;
    });
    return found.get();
  }

  /** Waits for the dialog with this title, presses its button with this text and waits for it to close. */
  static void answer(String title, String buttonText) throws Exception {
    Dialog dialog = dialog(title);
    AbstractButton button = button(dialog, buttonText);
    assertTrue(button != null, "No button " + buttonText + " in " + title);
    // An option pane clears its value when its "shown" event comes. The dialog queues that event
    // before it lets go of the tree lock in which it became visible, so a press queued after this lock
    // comes after that event and takes.
    synchronized (dialog.getTreeLock()) { }
    SwingUtilities.invokeLater(button::doClick);
    waitUntil("the dialog " + title + " to close", () -> !dialog.isShowing());
  }

  private static AbstractButton button(Container container, String text) {
    for (Component component : container.getComponents()) {
      if (component instanceof AbstractButton button && text.equals(button.getText())) return button;
      if (component instanceof Container inner) {
        AbstractButton button = button(inner, text);
        if (button != null) return button;
      }
    }
    return null;
  }
}
