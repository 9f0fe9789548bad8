/* Stand-in for the ad library's ad interface, passed to listeners (native ad, banner, interstitial). */
package com.facebook.ads;

public interface a_2 {
}
