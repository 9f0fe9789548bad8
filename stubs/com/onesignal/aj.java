/* Stand-in for the push service's entry point: records that it started, no network. */
package com.onesignal;

import android.content.Context;

public final class aj {
  public static Context started; // the app context it was started with, null until then

  public static Context b(Context context) {
    Context app = context.getApplicationContext();
    return app != null ? app : context;
  }

  public static void a(Context context) {
    started = context;
  }
}
