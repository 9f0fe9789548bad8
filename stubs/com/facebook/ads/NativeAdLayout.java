/* Stand-in for the ad library's native ad container. */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class NativeAdLayout extends LinearLayout {
  public NativeAdLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setBackgroundColor(0xFFF5F5F5);
  }
}
