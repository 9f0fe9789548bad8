/* Stand-in for the ad library's native ad holder of media-cache flags (no anonymous classes: s$2 is a top-level class). */
package com.facebook.ads;

import com.facebook.ads.internal.w.c;

public final class s {
  public enum b {
    ALL(c.ALL);

    public final c c_3;

    b(c flag) {
      c_3 = flag;
    }
  }
}
