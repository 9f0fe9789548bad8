/* Stand-in for the ad library's ad request type. */
package com.facebook.ads.internal.r;

public enum b {
  NATIVE, NATIVE_BANNER
}
