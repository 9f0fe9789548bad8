/* Stand-in for the ad library's ad loader: answers on the main looper with a stand-in ad's texts. */
package com.facebook.ads.internal.c;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.facebook.ads.internal.w.d$1;
import java.util.HashMap;
import java.util.Map;

public final class f {
  private d$1 listener;

  public f(Context context, a request) {
  }

  public void a(d$1 listener) {
    this.listener = listener;
  }

  public void b(String bidPayload) {
    Map<String, String> ad = new HashMap<>();
    ad.put("advertiser_name", "Stand-in advertiser");
    ad.put("body", "Stand-in ad body");
    ad.put("social_context", "Stand-in ad");
    ad.put("sponsored_translation", "Sponsored");
    ad.put("call_to_action", "Learn more");
    new Handler(Looper.getMainLooper()).post(() -> {
      if (listener != null) {
        listener.a(ad);
      }
    });
  }
}
