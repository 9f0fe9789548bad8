/*
 * Stand-in for the support library's app-compat activity: a(Toolbar) makes that toolbar the screen's
 * bar without the framework's setActionBar; c().a() reaches it again.
 */
package android.support.v7.app;

import android.support.v4.app.e;
import android.support.v7.widget.Toolbar;

public class c extends e {
  private Toolbar toolbar;

  public void a(Toolbar toolbar) {
    this.toolbar = toolbar;
  }

  public c c() {
    return this;
  }

  public Toolbar a() {
    return toolbar;
  }
}
