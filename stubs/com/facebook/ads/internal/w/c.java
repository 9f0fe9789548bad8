/* Stand-in for the ad library's media cache flag. */
package com.facebook.ads.internal.w;

public enum c {
  NONE, ALL
}
