// Stand-in for FlycoTabLayout's CommonTabLayout: a row of clickable tabs, icon above title; child i is tab i.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.flyco.tablayout.a.a;
import com.flyco.tablayout.a.b;
import java.util.ArrayList;

public class CommonTabLayout extends LinearLayout {
  private final ArrayList<a> tabs = new ArrayList<>();
  private b listener;
  private int current;

  public CommonTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
  }

  public void setTabData(ArrayList<a> data) {
    if (data == null || data.isEmpty()) {
      throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
    }
    tabs.clear();
    tabs.addAll(data);
    removeAllViews();
    for (int i = 0; i < tabs.size(); i++) {
      final int position = i;
      LinearLayout tab = new LinearLayout(getContext());
      tab.setOrientation(VERTICAL);
      tab.setGravity(Gravity.CENTER);
      tab.setClickable(true);
      tab.addView(new ImageView(getContext()));
      TextView title = new TextView(getContext());
      title.setText(tabs.get(i).a());
      tab.addView(title);
      tab.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          select(position);
          // The listener is told on every click, even when the tapped tab is already the current
          // one; FlycoTabLayout calls onTabSelect only for a new tab and onTabReselect otherwise.
          if (listener != null) {
            listener.a(position);
          }
        }
      });
      addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }
    select(0);
  }

  public void setOnTabSelectListener(b listener) {
    this.listener = listener;
  }

  public int getCurrentTab() {
    return current;
  }

  private void select(int position) {
    current = position;
    for (int i = 0; i < tabs.size(); i++) {
      ImageView icon = (ImageView) ((LinearLayout) getChildAt(i)).getChildAt(0);
      icon.setImageResource(i == position ? tabs.get(i).b() : tabs.get(i).c());
      getChildAt(i).setSelected(i == position);
    }
  }
}
