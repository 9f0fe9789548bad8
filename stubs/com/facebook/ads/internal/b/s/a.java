/* Stand-in for the ad library's media caching mode. */
package com.facebook.ads.internal.b.s;

public enum a {
  NONE, ALL
}
