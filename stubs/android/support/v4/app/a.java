/* Stand-in for the support library's activity helper: the framework's runtime permission request. */
package android.support.v4.app;

import android.app.Activity;

public final class a {
  public static void a(Activity activity, String[] permissions, int requestCode) {
    activity.requestPermissions(permissions, requestCode);
  }
}
