/*
 * Holds mutable static settings: an on/off switch and a developer page address.
 */
package com.elmelor;

public final class AppConfig {
  public static boolean enabled = true;
  public static String developerUrl = "https://play.google.com/store/apps/developer?id=Example+Developer";

}
