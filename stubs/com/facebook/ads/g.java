/* Stand-in for the ad library's banner size. */
package com.facebook.ads;

public final class g {
  public static final g c = new g(50);
  public final int heightDp;

  private g(int heightDp) {
    this.heightDp = heightDp;
  }
}
