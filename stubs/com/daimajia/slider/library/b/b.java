// Stand-in for the slider's text slide (com.daimajia.slider.library.b.b): a slide with a description.
package com.daimajia.slider.library.b;

import android.content.Context;

public class b extends a {
  public b(Context context) {
  }
}
