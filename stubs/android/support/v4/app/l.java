/* Stand-in for the support library's fragment transaction, handing on to the framework's. */
package android.support.v4.app;

import android.app.FragmentTransaction;

public final class l {
  private final FragmentTransaction transaction;

  l(FragmentTransaction transaction) {
    this.transaction = transaction;
  }

  /** Puts the fragment in the container in place of what it held. */
  public l a(int containerId, Fragment fragment) {
    transaction.replace(containerId, fragment);
    return this;
  }

  public int b() {
    return transaction.commit();
  }
}
