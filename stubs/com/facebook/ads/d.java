/* Stand-in for the ad library's ad listener. */
package com.facebook.ads;

public interface d {
  void a(a_2 ad); // loaded

  void a(c error);

  void b(); // clicked

  void a(); // impression logged
}
