package com.elmelor;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {
  /**
   * Static flags are read only in onCreate, so a change affects activities created afterwards.
   */
  public static volatile boolean forcePortrait;
  public static volatile boolean fullScreenEnabled;
  public static volatile boolean keepScreenOn;
  public static volatile boolean softInputEnabled;
  public static volatile int counterA;
  public static volatile int counterB;

  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    if (forcePortrait) {
      setRequestedOrientation(1);
    }
    // 16 is SOFT_INPUT_ADJUST_RESIZE, applied always; 128 below is FLAG_KEEP_SCREEN_ON.
    getWindow().setSoftInputMode(16);
    if (keepScreenOn) {
      getWindow().addFlags(128);
    }
    ActionBar actionBar = getActionBar();
    if (actionBar != null) {
      actionBar.hide();
    }
  }
}
