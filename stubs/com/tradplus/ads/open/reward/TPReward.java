// Plain stand-in for the ad SDK's rewarded ad; nothing is fetched or drawn.
package com.tradplus.ads.open.reward;

import android.content.Context;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.interstitial.TPInterstitial;

/**
 * Behaves as the interstitial and also reports onAdReward after the video ends. Its listener
 * must be a RewardAdListener.
 */
public final class TPReward extends TPInterstitial {

    public TPReward(Context context, String unitId) {
        super(context, unitId);
    }

    @Override
    protected void onVideoDone(TPAdInfo info) {
        ((RewardAdListener) listener).onAdReward(info);
    }
}
