// Stand-in for the image slider's SliderLayout: one slide at a time, auto-advancing, with a "n/N" indicator.
package com.daimajia.slider.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import java.util.List;

public class SliderLayout extends FrameLayout {
  /** Indicator place. */
  public enum a { Center_Bottom }

  /** Page transition. */
  public enum b { Accordion }

  public final b_2 b_3 = new b_2(this);
  public final ViewPagerEx a_4 = new ViewPagerEx();
  private final ImageView image;
  private final TextView text;
  private final TextView indicator;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private b transformer;
  private com.daimajia.slider.library.a.b animation;
  private long duration = 4000;
  private int position;
  private final Runnable next = new Runnable() {
    @Override
    public void run() {
      int n = b_3.a.size();
      if (n > 0) {
        position = (position + 1) % n;
        a();
        // Accordion is imitated by scaling the image in from its left edge; the library instead
        // applies a page transformer to its view pager as pages change.
        if (transformer == b.Accordion) {
          image.setPivotX(0f);
          image.setScaleX(0f);
          image.animate().scaleX(1f).setDuration(300).start();
        }
        if (animation != null) {
          animation.a(text);
        }
        a_4.b(position);
      }
      handler.postDelayed(this, duration);
    }
  };

  public SliderLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    float dp = context.getResources().getDisplayMetrics().density;
    image = new ImageView(context);
    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
    addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    text = new TextView(context);
    text.setTextColor(0xFFFFFFFF);
    text.setBackgroundColor(0x80000000);
    text.setPadding((int) (8 * dp), (int) (4 * dp), (int) (8 * dp), (int) (4 * dp));
    LayoutParams textParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    textParams.bottomMargin = (int) (24 * dp);
    addView(text, textParams);
    indicator = new TextView(context);
    indicator.setTextColor(0xFFFFFFFF);
    addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    setPresetIndicator(a.Center_Bottom);
    restart();
  }

  /** Shows the current slide's image and text, and "position/count". */
  void a() {
    List<com.daimajia.slider.library.b.a> slides = b_3.a;
    if (slides.isEmpty()) {
      position = 0;
      image.setImageDrawable(null);
      text.setText(null);
      indicator.setText(null);
      return;
    }
    position = Math.min(position, slides.size() - 1);
    com.daimajia.slider.library.b.a slide = slides.get(position);
    image.setImageResource(slide.e);
    text.setText(slide.i);
    indicator.setText((position + 1) + "/" + slides.size());
  }

  public void setPresetTransformer(b transformer) {
    this.transformer = transformer;
  }

  public void setPresetIndicator(a place) {
    ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    indicator.requestLayout();
  }

  public void setCustomAnimation(com.daimajia.slider.library.a.b animation) {
    this.animation = animation;
  }

  /** Sets the time each slide stays and restarts the countdown. */
  public void setDuration(long duration) {
    this.duration = duration;
    restart();
  }

  private void restart() {
    handler.removeCallbacks(next);
    handler.postDelayed(next, duration);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    restart();
  }

  @Override
  protected void onDetachedFromWindow() {
    handler.removeCallbacks(next);
    super.onDetachedFromWindow();
  }
}
