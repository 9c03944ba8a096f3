/*
 * Stand-in for the simulation runtime's LocaleItem (org.colos.ejs.library.utils), which no registry
 * serves. See stubs/ in the README.
 */
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;

/** A locale a simulation can be shown in: the default one, or one that Java knows. */
public class LocaleItem {

  private static final String DEFAULT_KEYWORD = "_default_";
  private static final LocaleItem DEFAULT_ITEM = new LocaleItem(DEFAULT_KEYWORD);

  private final String keyword;

  private LocaleItem(String keyword) { this.keyword = keyword; }

  public static LocaleItem getDefaultItem() { return DEFAULT_ITEM; }

  /** The item for "_default_" or for a locale code that Java knows (es, en_US); null otherwise. */
  public static LocaleItem getLocaleItem(String keyword) {
    if (DEFAULT_KEYWORD.equals(keyword)) return DEFAULT_ITEM;
    String[] parts = keyword.split("_");
    Locale locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    return Arrays.asList(Locale.getAvailableLocales()).contains(locale) ? new LocaleItem(keyword) : null;
  }

  public boolean isDefaultItem() { return DEFAULT_KEYWORD.equals(keyword); }

  @Override
  public boolean equals(Object other) {
    return other instanceof LocaleItem item && item.keyword.equals(keyword);
  }

  @Override
  public int hashCode() { return keyword.hashCode(); }
}
