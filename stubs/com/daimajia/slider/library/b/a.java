// Stand-in for the slider's base slide (com.daimajia.slider.library.b.a): text, image and extras.
package com.daimajia.slider.library.b;

import android.os.Bundle;
import java.io.File;

public class a {
  /** Click listener for a slide. */
  public interface b {
  }

  /** Image scale type. */
  public enum c { a }

  public String i;
  public String c_3;
  public File d;
  public int e;
  public c j = c.a;
  public Bundle b_3;
  public com.daimajia.slider.library.b_2 h;
  public b k;

  public a a(b listener) {
    k = listener;
    return this;
  }
}
