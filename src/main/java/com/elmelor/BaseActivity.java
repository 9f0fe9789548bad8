/*
 * Base activity whose onCreate applies window settings from static flags shared by every subclass
 * and then hides any action bar. The flags are read only during onCreate, so changing one affects
 * activities created afterwards, not ones already running.
 */
package com.elmelor;

import android.app.ActionBar;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.WindowManager;

public class BaseActivity extends FragmentActivity {
  public static volatile boolean forcePortrait;
  public static volatile boolean fullScreenEnabled;
  public static volatile boolean keepScreenOn;
  public static volatile boolean softInputEnabled;
  public static volatile int counterA;
  public static volatile int counterB;

  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    if (forcePortrait) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    // Applied on every create, whatever the static flags say.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    if (keepScreenOn) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
    ActionBar actionBar = getActionBar();
    if (actionBar != null) {
      actionBar.hide();
    }
  }
}
