// Stand-in for the slider's description animation (com.daimajia.slider.library.a.b): a fade-in.
package com.daimajia.slider.library.a;

import android.view.View;

public class b {
  /** Fades in the description view of the slide just shown. */
  public void a(View description) {
    description.setAlpha(0f);
    description.animate().alpha(1f).setDuration(400).start();
  }
}
