/* Stand-in for the ad library's native ad load listener: hands the loaded ad to the controller. */
package com.facebook.ads.internal.w;

import java.util.Map;

public final class d$1 {
  private final d controller;

  public d$1(d controller) {
    this.controller = controller;
  }

  public void a(Map<String, String> ad) {
    controller.texts = ad;
    if (controller.c_3 != null) {
      controller.c_3.a();
    }
  }
}
