/*
 * Dialog with three choices, built in onCreate. "No" closes it, "yes" finishes the host activity,
 * and the rate button or its surrounding layout opens this app's store page through a market: URI.
 * Each click ends in dismiss().
 */
package com.elmelor;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

public final class RateUsDialog extends Dialog implements View.OnClickListener {
  public Activity activity;
  /**
   * These views are assigned only in onCreate, so they stay null until the dialog is first shown.
   */
  public Button noButton;
  public Button rateUsButton;
  LinearLayout rateUsLayout;
  public Button yesButton;

  public RateUsDialog(Activity activity) {
    super(activity);
    this.activity = activity;
  }

  public final void onClick(View view) {
    Intent intent;
    switch (view.getId()) {
      case R.id.btn_no:
        dismiss();
        break;
      case R.id.btn_yes:
        this.activity.finish();
        break;
      case R.id.btn_rateus:
      case R.id.ll_rateus:
        // The URI is built from the running package name, so it points at the app this code runs
        // in. If no app handles market: links, startActivity throws ActivityNotFoundException and
        // a toast is shown instead.
        intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + getContext().getPackageName()));
        try {
          getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
          Toast.makeText(getContext(), "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
        break;
    }
    // Runs after every branch, so the dialog also closes after the host starts finishing or the
    // store page opens.
    dismiss();
  }

  protected final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Must precede setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.custom_dialog);
    this.rateUsLayout = (LinearLayout) findViewById(R.id.ll_rateus);
    this.yesButton = (Button) findViewById(R.id.btn_yes);
    this.noButton = (Button) findViewById(R.id.btn_no);
    this.rateUsButton = (Button) findViewById(R.id.btn_rateus);
    this.rateUsLayout.setOnClickListener(this);
    this.yesButton.setOnClickListener(this);
    this.noButton.setOnClickListener(this);
    this.rateUsButton.setOnClickListener(this);
  }
}
