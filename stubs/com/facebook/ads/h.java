/* Stand-in for the ad library's banner view: a plain coloured "Stand-in banner". */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class h extends LinearLayout implements a_2 {
  private final g size;
  private d listener;

  public h(Context context, String placementId, g size) {
    super(context);
    this.size = size;
    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  public void setAdListener(d listener) {
    this.listener = listener;
  }

  /** Loads: shows the banner once (later loads keep it) and tells the listener on the main looper. */
  public void a() {
    if (getChildCount() == 0) {
      TextView banner = new TextView(getContext());
      banner.setText("Stand-in banner");
      banner.setTextColor(Color.WHITE);
      banner.setGravity(Gravity.CENTER);
      banner.setBackgroundColor(0xFF546E7A);
      int height = Math.round(size.heightDp * getResources().getDisplayMetrics().density);
      addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }
    new Handler(Looper.getMainLooper()).post(() -> {
      if (listener != null) {
        listener.a(this);
      }
    });
  }
}
