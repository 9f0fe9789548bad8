/* Stand-in for the ad library's interstitial state holder. */
package com.facebook.ads.internal.d;

public final class a_2 {
  public a a_4 = a.CREATED;

  public enum a {
    CREATED, LOADED, SHOWN
  }
}
