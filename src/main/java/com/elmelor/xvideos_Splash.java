/*
 * Splash screen that, one second after onCreate, chooses between opening Home and asking for
 * storage permissions. On SDK above 21 it opens Home at once if either storage permission is
 * already held; otherwise it requests both with code 1. Older versions go straight to Home. When
 * both are granted, it starts SetupService and runs a Timer that opens Home after 50 ticks, while
 * a denial shows a dialog whose only action finishes the screen.
 */
package com.elmelor;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import com.elmelor.service.SetupService;

import java.util.Timer;
import java.util.TimerTask;

public class xvideos_Splash extends AppCompatActivity {
  /**
   * Milliseconds between timer ticks. With 50 counted ticks and an immediate first run, Home opens
   * about 50 × 90 = 4500 ms after permissions are granted.
   */
  final long timerPeriod = 90;
  private final int splashDelay = 1000;
  String versionName = "";
  private Timer timer;
  private int progressCount = 0;

  final class ExitClickListener implements DialogInterface.OnClickListener {
    public final void onClick(DialogInterface dialogInterface, int i) {
      xvideos_Splash.this.finish();
    }
  }

  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_splash);
    this.timer = new Timer();
    try {
      // If the lookup fails, the stack trace is printed and versionName keeps its initial value.
      this.versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    // The Handler is created on the main thread in onCreate, so the delayed check and its
    // startActivity calls run on the UI thread.
    new Handler().postDelayed(new Runnable() {
      public final void run() {
        if (Build.VERSION.SDK_INT > 21) {
          int writePermission = ContextCompat.checkSelfPermission(xvideos_Splash.this.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
          int readPermission = ContextCompat.checkSelfPermission(xvideos_Splash.this.getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE");
          boolean granted = false;
          // Either permission granted is enough to skip the request and open Home.
          if (writePermission == PackageManager.PERMISSION_GRANTED || readPermission == PackageManager.PERMISSION_GRANTED) {
            granted = true;
          }
          if (granted) {
            Intent intent = new Intent(xvideos_Splash.this, Home.class);
            xvideos_Splash.this.startActivity(intent);
            xvideos_Splash.this.finish();
            return;
          }
          // Request code 1 is the code that onRequestPermissionsResult checks for.
          ActivityCompat.requestPermissions(xvideos_Splash.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 1);
        } else {
          // No runtime permissions to request on these versions
          Intent intent = new Intent(xvideos_Splash.this, Home.class);
          xvideos_Splash.this.startActivity(intent);
          xvideos_Splash.this.finish();
        }
      }
    }, splashDelay);
  }

  @Override
  protected void onDestroy() {
    // Stops the timer so its task cannot open Home after the splash is gone; cancelling a Timer
    // that is already cancelled has no effect.
    this.timer.cancel();
    super.onDestroy();
  }

  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode == 1) {
      // Both entries must be granted to continue; otherwise an uncancellable dialog whose only way out
      // finishes the splash.
      if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Permission");
        // The builder's setCancelable(true) is overridden by the setCancelable(false) called on
        // the built dialog below.
        builder.setMessage("You must have to grant storage access permission timeline order to run this app timeline to your mobile.").setCancelable(true).setIcon(R.mipmap.symbol).setPositiveButton("Ok", new ExitClickListener());
        android.app.AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
        // getButton returns a button only after show().
        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (button != null) {
          button.setTextColor(Color.RED);
        }
      } else {
        Intent intent = new Intent(this, SetupService.class);
        startService(intent);
        // Runs on the Timer's own thread, first at once and then every timerPeriod ms. Runs 0 to
        // 49 each bump progressCount; the 51st run finds 50, cancels the timer so no more runs
        // follow, and opens Home.
        this.timer.schedule(new TimerTask() {
          public final void run() {
            if (xvideos_Splash.this.progressCount < 50) {
              xvideos_Splash.this.runOnUiThread(new Runnable() {
                public final void run() {
                }
              });
              xvideos_Splash.this.progressCount = xvideos_Splash.this.progressCount + 1;
              return;
            }
            xvideos_Splash.this.timer.cancel();
            Intent intent = new Intent(xvideos_Splash.this, Home.class);
            xvideos_Splash.this.startActivity(intent);
            xvideos_Splash.this.finish();
          }
        }, 0, timerPeriod);
      }
    }
  }
}
