/*
 * Stand-in for the drawing library's ResourceLoader (org.opensourcephysics.tools), which no registry
 * serves. Written from the project's callers; see stubs/ in the README.
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Finds resources by name. A name that starts with "/" is looked for on the class path; a relative
 * one (such as "./stack.jpg") under each search path, on the class path and then as a URL or in the
 * file system, and last on its own.
 */
public class ResourceLoader {

  private static final List<String> SEARCH_PATHS = new CopyOnWriteArrayList<>();

  public static void addSearchPath(String path) { SEARCH_PATHS.add(path); }

  /** A search path of an applet: these are the same as the others here. */
  public static void addAppletSearchPath(String path) { SEARCH_PATHS.add(path); }

  /** The URL of the resource, or null when it is not found. */
  public static URL getResource(String name) {
    if (name.startsWith("/")) return find(name);
    String relative = name.startsWith("./") ? name.substring(2) : name;
    for (String path : SEARCH_PATHS) {
      URL url = find(path.endsWith("/") ? path + relative : path + "/" + relative);
      if (url != null) return url;
    }
    return find(relative);
  }

  private static URL find(String path) {
    URL url = ResourceLoader.class.getClassLoader().getResource(path.startsWith("/") ? path.substring(1) : path);
    if (url != null) return url;
    try {
      if (path.contains(":/")) {
        URL candidate = new URL(path);
        try (InputStream in = candidate.openStream()) { return candidate; }
      }
      File file = new File(path);
      return file.isFile() ? file.toURI().toURL() : null;
    }
    catch (IOException exc) { return null; }
  }
}
