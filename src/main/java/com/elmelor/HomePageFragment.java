/*
 * Builds a home-screen image slider. onCreateView inflates the layout and maps three caption
 * strings to drawable resources. Each entry becomes a slide that carries its caption in a Bundle
 * under "extra" and is appended to the slider layout's adapter. The slider is then given an
 * accordion transformer, a bottom-centre indicator, a custom animation and a duration of 3000, and
 * this fragment is registered with it. The callback a(int) does nothing.
 */
package com.elmelor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.Tricks.ViewPagerEx;

import java.util.HashMap;

public final class HomePageFragment extends Fragment implements ViewPagerEx.f, com.daimajia.slider.library.b.a.b {
  SliderLayout sliderLayout;
  HashMap<String, Integer> sliderImages;

  public final void a(int i) {
  }

  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    View view = layoutInflater.inflate(R.layout.fragment_homepage, viewGroup, false);
    this.sliderImages = new HashMap<>();
    this.sliderLayout = (SliderLayout) view.findViewById(R.id.slider);
    this.sliderImages.put("XX Video Player", Integer.valueOf(R.drawable.crazyx));
    this.sliderImages.put("HD XX Video Player ", Integer.valueOf(R.drawable.crazyy));
    this.sliderImages.put("X Video Player  ", Integer.valueOf(R.drawable.crazyz));
    // HashMap iteration order is unspecified, so the slides need not appear in the order they were
    // put. Two keys end in spaces, which keeps all three captions distinct as keys.
    for (String str : this.sliderImages.keySet()) {
      com.daimajia.slider.library.b.a sliderView = new com.daimajia.slider.library.b.b(getContext());
      sliderView.i = str;
      int imageRes = this.sliderImages.get(str);
      // An image source may only be assigned once per slide
      if (sliderView.c_3 != null || sliderView.d != null) {
        throw new IllegalStateException("Call multi image function,you only have permission to call it once");
      }
      sliderView.e = imageRes;
      sliderView.j = com.daimajia.slider.library.b.a.c.a;
      sliderView.a(this);
      sliderView.b_3 = new Bundle();
      sliderView.b_3.putString("extra", str);
      // The slide is handed the same adapter object it is then added to, so both refer to one
      // adapter.
      com.daimajia.slider.library.b_2 sliderAdapter = this.sliderLayout.b_3;
      sliderView.h = sliderAdapter;
      sliderAdapter.a.add(sliderView);
      sliderAdapter.d();
    }
    this.sliderLayout.setPresetTransformer(SliderLayout.b.Accordion);
    this.sliderLayout.setPresetIndicator(SliderLayout.a.Center_Bottom);
    this.sliderLayout.setCustomAnimation(new com.daimajia.slider.library.a.b());
    this.sliderLayout.setDuration(3000);
    this.sliderLayout.a_4.a(this);
    return view;
  }
}
