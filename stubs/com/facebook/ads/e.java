/* Stand-in for the ad library's ad-choices view: a small "AdChoices" label. */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public final class e extends TextView {
  public e(Context context, r ad, NativeAdLayout layout) {
    super(context);
    setText("AdChoices");
    setTextSize(10);
    setTextColor(Color.GRAY);
  }
}
