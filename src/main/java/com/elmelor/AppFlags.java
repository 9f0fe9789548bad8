/*
 * Holds one mutable static on/off switch, which stays true until some code assigns it.
 */
package com.elmelor;

public final class AppFlags {
  public static boolean enabled = true;
}
