/* Stand-in for the ad library's ad request; the stand-in serves the same ad whatever is asked. */
package com.facebook.ads.internal.c;

import com.facebook.ads.internal.r.b;
import com.facebook.ads.internal.r.g;
import com.facebook.ads.internal.w.c;

public final class a {
  public c j;
  public String e;

  public a(String placementId, g kind, b type, String bidPayload) {
  }
}
