// Stand-in for the slider's adapter (com.daimajia.slider.library.b_2): the list of slides.
package com.daimajia.slider.library;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
  public final List<com.daimajia.slider.library.b.a> a = new ArrayList<>();
  private final SliderLayout slider;

  b_2(SliderLayout slider) {
    this.slider = slider;
  }

  /** Data changed: the slider shows its current slide again. */
  public void d() {
    slider.a();
  }
}
