// Stand-in for the slider's ViewPagerEx: only the page-change listeners the SliderLayout notifies.
package com.daimajia.slider.library.Tricks;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerEx {
  /** Page-change listener: a(position) when a slide becomes current. */
  public interface f {
    void a(int position);
  }

  private final List<f> listeners = new ArrayList<>();

  public void a(f listener) {
    listeners.add(listener);
  }

  /** Tells every listener that the slide at position is now shown. */
  public void b(int position) {
    for (f listener : new ArrayList<>(listeners)) {
      listener.a(position);
    }
  }
}
