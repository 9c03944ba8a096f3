/*
 * Stand-in for the browser that hosts an applet: no browser here runs applets. It does the host's
 * part and no more; see stubs/ in the README.
 */
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Runs an applet in a frame:
 * {@code java -cp <classes> applethost.AppletHost <applet class> [width=W] [height=H] [codebase=URL] [name=value ...]}.
 * The name=value arguments are the applet's parameters; the code base is the working folder unless
 * given. Closing the frame stops and destroys the applet.
 */
@SuppressWarnings("removal")
public class AppletHost {

  public static void main(String[] args) throws Exception {
    Map<String, String> parameters = new HashMap<>();
    for (int i = 1; i < args.length; i++) {
      int equals = args[i].indexOf('=');
      if (equals > 0) parameters.put(args[i].substring(0, equals), args[i].substring(equals + 1));
    }
    URL codeBase = parameters.containsKey("codebase") ? new URL(parameters.get("codebase")) : new File(".").getCanonicalFile().toURI().toURL();
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    applet.setStub(new AppletStub() {
      @Override public boolean isActive() { return true; }
      @Override public URL getDocumentBase() { return codeBase; }
      @Override public URL getCodeBase() { return codeBase; }
      @Override public String getParameter(String name) { return parameters.get(name); }
      @Override public AppletContext getAppletContext() { return null; }
      @Override public void appletResize(int width, int height) { }
    });
    JFrame frame = new JFrame(args[0]);
    SwingUtilities.invokeAndWait(() -> {
      frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      frame.addWindowListener(new WindowAdapter() {
        @Override
        public void windowClosing(WindowEvent event) {
          applet.stop();
          applet.destroy();
        }
      });
      frame.add(applet);
      frame.setSize(Integer.parseInt(parameters.getOrDefault("width", "620")), Integer.parseInt(parameters.getOrDefault("height", "330")));
      frame.setVisible(true);
    });
    applet.init();
    applet.start();
  }
}
