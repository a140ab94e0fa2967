// Plain stand-in for the ad SDK's ad error bean.
package com.tradplus.ads.base.bean;

/**
 * Carries nothing; it is passed to failure callbacks.
 */
public final class TPAdError {
}
