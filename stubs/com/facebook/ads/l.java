/* Stand-in for the ad library's interstitial: loads at once, "shows" by marking its state SHOWN. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.facebook.ads.internal.d.a_2.a;

public final class l implements a_2 {
  public final Controller a_4 = new Controller();
  private o listener;

  public l(Context context, String placementId) {
  }

  public void a(o listener) {
    this.listener = listener;
  }

  public void a() {
    new Handler(Looper.getMainLooper()).post(() -> {
      a_4.d.a_4 = a.LOADED;
      if (listener != null) {
        listener.a(this);
      }
    });
  }

  /** Shows a loaded ad: state SHOWN, listener told displayed. False when not loaded. */
  public boolean b() {
    if (a_4.d.a_4 != a.LOADED) {
      return false;
    }
    a_4.d.a_4 = a.SHOWN;
    if (listener != null) {
      listener.d();
    }
    return true;
  }

  public static final class Controller {
    public Adapter f; // stays null in the stand-in
    public final com.facebook.ads.internal.d.a_2 d = new com.facebook.ads.internal.d.a_2();
  }

  public static final class Adapter {
    public boolean b_3;
  }
}
