// Plain stand-in for the ad SDK's rewarded-ad listener.
package com.tradplus.ads.open.reward;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;

/**
 * The interstitial callbacks plus the reward.
 */
public interface RewardAdListener extends InterstitialAdListener {

    void onAdReward(TPAdInfo tpAdInfo);
}
