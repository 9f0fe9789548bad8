/* Stand-in for the ad library's native ad callback bridge: controller events -> the t listener. */
package com.facebook.ads;

public final class s$2 {
  private final r ad;
  private final t listener;

  public s$2(r ad, t listener) {
    this.ad = ad;
    this.listener = listener;
  }

  public void a() {
    listener.a(ad);
  }

  public void b() {
    listener.b();
  }
}
