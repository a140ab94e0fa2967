// Plain stand-in for the ad SDK's ad info bean.
package com.tradplus.ads.base.bean;

/**
 * Carries nothing; it is passed to ad callbacks.
 */
public final class TPAdInfo {
}
