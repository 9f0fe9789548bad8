// Stand-in for FlycoTabLayout's tab entity (com.flyco.tablayout.a.a): title and icons.
package com.flyco.tablayout.a;

public interface a {
  String a();

  /** Selected icon resource. */
  int b();

  /** Unselected icon resource. */
  int c();
}
