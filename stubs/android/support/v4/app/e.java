/* Stand-in for the support library's fragment activity: b() hands out the framework fragment manager. */
package android.support.v4.app;

import android.app.Activity;

public class e extends Activity {
  public j b() {
    return new j(getFragmentManager());
  }
}
