/*
 * Enumerates the six ad formats as plain constants without numeric codes.
 */
package com.next.base.mediator.isp;

public enum AdType {
    NATIVE,
    REWARDED_VIDEO,
    BANNER,
    INTERSTITIAL,
    SPLASH,
    MEDIA_VIDEO
}
