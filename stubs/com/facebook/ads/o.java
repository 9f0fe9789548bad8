/* Stand-in for the ad library's interstitial listener. */
package com.facebook.ads;

public interface o extends d {
  void d(); // displayed

  void e(); // dismissed
}
