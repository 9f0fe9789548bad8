/* Stand-in for the ad library's ad icon view: a solid colour once an ad is set. */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class AdIconView extends View {
  public AdIconView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void a(r ad) {
    setBackgroundColor(0xFF43A047);
  }
}
