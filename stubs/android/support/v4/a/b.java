/* Stand-in for the support library's context helper: the framework's permission check, 0 = granted. */
package android.support.v4.a;

import android.content.Context;

public final class b {
  public static int a(Context context, String permission) {
    return context.checkSelfPermission(permission);
  }
}
