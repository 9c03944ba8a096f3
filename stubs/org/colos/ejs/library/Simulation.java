/*
 * Stand-in for the simulation runtime's Simulation class (org.colos.ejs.library), which no registry
 * serves. Written from the project's callers; see stubs/ in the README.
 */
package org.colos.ejs.library;

import java.awt.EventQueue;
import java.awt.SecondaryLoop;
import java.awt.Toolkit;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.text.html.HTMLDocument;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Runs a model: a thread of its own steps it at the set frames per second and updates the view
 * after each frame. Swing work always runs on the event thread.
 */
public abstract class Simulation {

  private static final Map<String, String> EJS_STRINGS = Map.of(
      "ODEError.Continue", "The ODE solver failed in this step. Go on and ignore further errors?",
      "Error", "Error");
  private static String pathToLibrary = null;

  public VideoUtil videoUtil = null;
  protected MoodleConnection moodle = null;

  private Model model;
  private View view;
  private boolean underEjs;
  private URL codebase;
  private long frameMillis = 100;
  private int stepsPerDisplay = 1;
  private boolean autoplay = false;
  private volatile boolean playing = false;
  private volatile boolean ended = false;
  private volatile Thread runner = null;
  private LocaleItem localeItem = LocaleItem.getDefaultItem();

  private record DescriptionPage(String name, int width, int height, boolean main) { }
  private final List<DescriptionPage> descriptionPages = new ArrayList<>();
  private JFrame descriptionWindow = null;

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  /** The text for a key of the runtime's messages (the key itself when there is none). */
  public static String getEjsString(String key) { return EJS_STRINGS.getOrDefault(key, key); }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
  public void setCodebase(URL codebase) { this.codebase = codebase; }
  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public void setFPS(int fps) { frameMillis = 1000L / fps; }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  /** The names of the view's windows, the main one first. */
  public abstract List<String> getWindowsList();
  public abstract String getMainWindow();

  /** The simulation has no options of its own: main's _common_initialization reads them. */
  public void processArguments(String[] arguments) { }

  /** The applet that runs the model, or null outside an applet. */
  public LauncherApplet initMoodle() { return model._getApplet(); }

  // --- Running

  public boolean isPlaying() { return playing; }
  public boolean isPaused() { return !playing; }

  public void play() {
    if (playing || ended) return;
    waitFor(runner); // a run paused from its own thread may still be ending its frame
    playing = true;
    Thread thread = new Thread(this::run, "Simulation run");
    thread.setDaemon(true);
    runner = thread;
    thread.start();
  }

  /** Stops the run after the current step, and waits for it unless called from the run itself. */
  public void pause() {
    playing = false;
    waitFor(runner);
  }

  private void run() {
    try {
      while (playing && runner == Thread.currentThread()) {
        long start = System.currentTimeMillis();
        for (int i = 0; i < stepsPerDisplay && playing; i++) {
          model._stepModel();
          model._updateModel();
        }
        runOnEventThread(view::update);
        long rest = frameMillis - (System.currentTimeMillis() - start);
        if (rest > 0) Thread.sleep(rest);
      }
    }
    catch (InterruptedException exc) { Thread.currentThread().interrupt(); }
    finally {
      if (runner == Thread.currentThread()) playing = false;
    }
    if (!ended) runOnEventThread(view::update); // shows the paused state
  }

  public void reset() {
    pause();
    model._resetModel();
    runOnEventThread(view::reset);
    model._initializeModel();
    model._updateModel();
    runOnEventThread(view::update);
    if (autoplay) play();
  }

  public void initialize() {
    boolean wasPlaying = playing;
    pause();
    model._initializeModel();
    runOnEventThread(view::initialize);
    model._updateModel();
    runOnEventThread(view::update);
    if (wasPlaying) play();
  }

  /** What runs after every user action. */
  public void updateAfterModelAction() {
    model._updateModel();
    runOnEventThread(view::update);
  }

  public void setEnded() {
    ended = true;
    playing = false;
  }

  /** Ends the simulation for good and closes its windows. */
  public void onExit() {
    setEnded();
    pause();
    model._freeMemory();
    runOnEventThread(() -> {
      if (view instanceof EjsControl control) control.closeWindows();
      if (descriptionWindow != null) descriptionWindow.dispose();
    });
  }

  // --- Locale and description

  public LocaleItem getLocaleItem() { return localeItem; }

  /** Applies a locale item (a null item keeps the current one); the flag is not used here. */
  public void setLocaleItem(LocaleItem item, boolean flag) {
    if (item != null) localeItem = item;
    runOnEventThread(this::setViewLocale);
    recreateDescriptionPanel();
  }

  /** The hook where a generated simulation sets the texts of its view for the locale. */
  protected void setViewLocale() { }

  public void addDescriptionPage(String name, int width, int height, boolean main) {
    descriptionPages.add(new DescriptionPage(name, width, height, main));
  }

  /** Builds the "Description" window anew from the model's pages for the current locale. */
  public void recreateDescriptionPanel() {
    runOnEventThread(() -> {
      if (descriptionWindow == null) {
        descriptionWindow = new JFrame("Description");
        descriptionWindow.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
      }
      JTabbedPane tabs = new JTabbedPane();
      for (DescriptionPage page : descriptionPages) {
        HtmlPageInfo info = model._getHtmlPageInfo(page.name(), localeItem);
        URL url = info == null ? null : ResourceLoader.getResource(info.getLink());
        JEditorPane pane = new JEditorPane("text/html", "");
        pane.setEditable(false);
        if (url == null) pane.setText("<html><body>No page " + page.name() + " was found.</body></html>");
        else try (InputStream in = url.openStream()) {
          ((HTMLDocument) pane.getDocument()).setBase(url);
          pane.setText(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        catch (IOException exc) { pane.setText("<html><body>" + exc + "</body></html>"); }
        tabs.addTab(info == null ? page.name() : info.getTitle(), new JScrollPane(pane));
        if (page.main()) descriptionWindow.setSize(page.width(), page.height());
      }
      descriptionWindow.setContentPane(tabs);
      descriptionWindow.validate();
    });
  }

  /** Opens the "Description" window. */
  public void showDescription() {
    runOnEventThread(() -> {
      if (descriptionWindow != null) descriptionWindow.setVisible(true);
    });
  }

  // --- Threads

  /** Runs the task on the event thread and waits for it (directly when already there). */
  public static void runOnEventThread(Runnable task) {
    if (SwingUtilities.isEventDispatchThread()) {
      task.run();
      return;
    }
    try { SwingUtilities.invokeAndWait(task); }
    catch (InterruptedException exc) { Thread.currentThread().interrupt(); }
    catch (InvocationTargetException exc) {
      if (exc.getCause() instanceof RuntimeException cause) throw cause;
      if (exc.getCause() instanceof Error cause) throw cause;
      throw new IllegalStateException(exc.getCause());
    }
  }

  /**
   * Waits for a thread to end. On the event thread the events go on being dispatched meanwhile, so
   * that the thread can finish a view update or a dialog it is waiting on.
   */
  private static void waitFor(Thread thread) {
    if (thread == null || thread == Thread.currentThread() || !thread.isAlive()) return;
    if (!SwingUtilities.isEventDispatchThread()) {
      joinQuietly(thread);
      return;
    }
    SecondaryLoop loop = Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
    Thread waiter = new Thread(() -> {
      joinQuietly(thread);
      EventQueue.invokeLater(loop::exit); // dispatched only once the loop has been entered
    }, "Simulation wait");
    waiter.setDaemon(true);
    waiter.start();
    loop.enter();
  }

  private static void joinQuietly(Thread thread) {
    try { thread.join(); }
    catch (InterruptedException exc) { Thread.currentThread().interrupt(); }
  }
}
