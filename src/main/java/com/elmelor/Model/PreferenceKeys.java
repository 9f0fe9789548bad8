package com.elmelor.Model;

public final class PreferenceKeys {
  /** The tab that MariMainfile last switched to. */
  public static final String TAB_KEY = "tab";
}
