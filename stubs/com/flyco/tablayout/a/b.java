// Stand-in for FlycoTabLayout's tab-select listener (com.flyco.tablayout.a.b).
package com.flyco.tablayout.a;

public interface b {
  void a(int position);
}
