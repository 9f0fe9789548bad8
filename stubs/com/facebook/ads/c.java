/* Stand-in for the ad library's ad error; the stand-in never fails, so none is ever made. */
package com.facebook.ads;

public final class c {
}
