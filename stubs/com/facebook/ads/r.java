/* Stand-in for the ad library's native ad: a controller holding the loaded ad's texts. */
package com.facebook.ads;

import android.content.Context;
import com.facebook.ads.internal.w.d;

public final class r implements a_2 {
  public final d a;

  public r(Context context, String placementId) {
    a = new d(context, placementId);
  }

  public String c() {
    return a.a("call_to_action");
  }
}
