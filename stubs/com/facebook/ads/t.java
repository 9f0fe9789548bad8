/* Stand-in for the ad library's native ad listener (same calls as d). */
package com.facebook.ads;

public interface t extends d {
}
