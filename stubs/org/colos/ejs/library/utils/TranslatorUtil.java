/*
 * Stand-in for the simulation runtime's TranslatorUtil (org.colos.ejs.library.utils), which no
 * registry serves. The model only creates one; this stand-in has no translation tool to offer.
 * See stubs/ in the README.
 */
package org.colos.ejs.library.utils;

/** The model's translation helper: nothing here translates. */
public class TranslatorUtil {
}
