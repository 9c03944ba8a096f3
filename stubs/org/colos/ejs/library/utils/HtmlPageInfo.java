/*
 * Stand-in for the simulation runtime's HtmlPageInfo (org.colos.ejs.library.utils), which no
 * registry serves. See stubs/ in the README.
 */
package org.colos.ejs.library.utils;

/** One description page of a model: its locale, title and the link to its HTML file. */
public class HtmlPageInfo {

  private final LocaleItem localeItem;
  private final String title;
  private final String link;

  public HtmlPageInfo(LocaleItem localeItem, String title, String link) {
    this.localeItem = localeItem;
    this.title = title;
    this.link = link;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
  public String getTitle() { return title; }
  public String getLink() { return link; }
}
