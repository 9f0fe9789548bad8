/* Stand-in for the support library's fragment manager: a() begins a framework transaction. */
package android.support.v4.app;

import android.app.FragmentManager;

public final class j {
  private final FragmentManager manager;

  j(FragmentManager manager) {
    this.manager = manager;
  }

  public l a() {
    return new l(manager.beginTransaction());
  }
}
