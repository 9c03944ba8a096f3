/*
 * Stand-in for the simulation runtime's VideoUtil (org.colos.ejs.library.utils), which no registry
 * serves. The simulation only creates one; this stand-in has no video tool to offer. See stubs/ in
 * the README.
 */
package org.colos.ejs.library.utils;

/** The simulation's video helper: nothing here records video. */
public class VideoUtil {
}
