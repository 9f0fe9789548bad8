/* Stand-in for the ad library's media view: a coloured "Stand-in ad media" panel once an ad is set. */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public final class MediaView extends TextView {
  public MediaView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setNativeAd(r ad) {
    setText("Stand-in ad media");
    setTextColor(Color.WHITE);
    setGravity(Gravity.CENTER);
    setBackgroundColor(0xFF1E88E5);
  }
}
