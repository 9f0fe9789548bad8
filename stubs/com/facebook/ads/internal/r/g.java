/* Stand-in for the ad library's native ad kind. */
package com.facebook.ads.internal.r;

public enum g {
  NATIVE_UNKNOWN, NATIVE_BANNER_UNKNOWN
}
