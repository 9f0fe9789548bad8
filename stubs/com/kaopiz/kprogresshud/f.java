// Stand-in for KProgressHUD (com.kaopiz.kprogresshud.f): a Dialog with a spinner and a label.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class f {
  /** HUD style; only the spinner exists. */
  public enum b { a }

  private final Context context;
  private String label;
  Dialog dialog;

  private f(Context context) {
    this.context = context;
  }

  public static f a(Context context) {
    return new f(context);
  }

  /**
   * The style is ignored and the HUD always shows a ProgressBar spinner; KProgressHUD's setStyle
   * chooses among several indicator views.
   */
  public f a(b style) {
    return this;
  }

  public f a(String label) {
    this.label = label;
    return this;
  }

  /** Builds the dialog: a spinner above the label. */
  public f a() {
    LinearLayout box = new LinearLayout(context);
    box.setOrientation(LinearLayout.VERTICAL);
    box.setPadding(48, 48, 48, 48);
    box.addView(new ProgressBar(context));
    TextView text = new TextView(context);
    text.setText(label);
    text.setVisibility(label == null ? View.GONE : View.VISIBLE);
    box.addView(text);
    dialog = new Dialog(context);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(box);
    return this;
  }

  public f b() {
    if (dialog == null) {
      a();
    }
    dialog.show();
    return this;
  }

  public f c() {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
    return this;
  }
}
