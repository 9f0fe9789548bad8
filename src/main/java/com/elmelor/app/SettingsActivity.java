/*
 * Shows two switches set from the inherited keepScreenOn and forcePortrait fields and writes each
 * toggle back; the keep-screen-on toggle is also copied to MariMainfile's static keepScreenOn.
 */
package com.elmelor.app;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.elmelor.BaseActivity;
import com.elmelor.MariMainfile;
import com.elmelor.R;

/** Switches for the screen flags; screens created afterwards follow them. */
public class SettingsActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    setContentView(R.layout.activity_settings);
    Switch keep = (Switch) findViewById(R.id.keep_screen_on);
    // The state is set before the listener is attached, so this initial setChecked does not call
    // onCheckedChanged.
    keep.setChecked(keepScreenOn);
    keep.setOnCheckedChangeListener(this);
    Switch portrait = (Switch) findViewById(R.id.portrait_only);
    portrait.setChecked(forcePortrait);
    portrait.setOnCheckedChangeListener(this);
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean checked) {
    if (button.getId() == R.id.keep_screen_on) {
      keepScreenOn = checked;
      MariMainfile.keepScreenOn = checked;
    } else {
      // Any other button is taken to be the portrait switch, because only these two switches get
      // this listener.
      forcePortrait = checked;
    }
  }
}
