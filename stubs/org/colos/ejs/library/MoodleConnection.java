/*
 * Stand-in for the simulation runtime's MoodleConnection (org.colos.ejs.library), which no registry
 * serves. The Moodle server is not here: this keeps what the applet gives it. See stubs/ in the
 * README.
 */
package org.colos.ejs.library;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A connection of a simulation to the Moodle course that launched its applet. */
public class MoodleConnection {

  private final Map<String, String> parameters = new LinkedHashMap<>();
  private final Simulation simulation;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    for (String name : List.of("moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username")) {
      parameters.put(name, applet.getParameter(name));
    }
    this.simulation = simulation;
  }
}
