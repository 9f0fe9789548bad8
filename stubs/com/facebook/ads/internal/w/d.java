/* Stand-in for the ad library's native ad controller (no inner classes: d$1 is a top-level class). */
package com.facebook.ads.internal.w;

import android.content.Context;
import android.view.View;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.b.s.a;
import com.facebook.ads.internal.c.f;
import com.facebook.ads.internal.r.g;
import com.facebook.ads.s$2;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class d {
  public final Context a_4;
  public final String b_3;
  public g g_3 = g.NATIVE_UNKNOWN;
  public boolean e;
  public c m;
  public a n = a.ALL;
  public String o;
  public f d_3;
  public s$2 c_3;
  public Map<String, String> texts; // the loaded ad's texts, null until loaded
  private final List<View> registered = new ArrayList<>();

  public d(Context context, String placementId) {
    a_4 = context;
    b_3 = placementId;
  }

  public String a(String key) {
    return texts == null ? null : texts.get(key);
  }

  public String f() {
    return a("body");
  }

  public boolean c() {
    String action = a("call_to_action");
    return action != null && !action.isEmpty();
  }

  /** Registers the views for taps; a tap tells the listener "clicked". */
  public void a(View adView, MediaView media, List<View> clickables) {
    m();
    for (View view : clickables) {
      view.setOnClickListener(v -> {
        if (c_3 != null) {
          c_3.b();
        }
      });
      registered.add(view);
    }
  }

  public void m() {
    for (View view : registered) {
      view.setOnClickListener(null);
    }
    registered.clear();
  }
}
