// Plain stand-in for the ad SDK's banner view; it stays empty.
package com.tradplus.ads.open.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.tradplus.ads.base.bean.TPAdInfo;

/**
 * An empty view whose loadAd reports onAdLoaded to the listener at once.
 */
public final class TPBanner extends FrameLayout {

    public BannerAdListener listener;

    public TPBanner(Context context) {
        super(context);
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String unitId) {
        // Reports success at once and never failure, unlike the SDK's network load.
        listener.onAdLoaded(new TPAdInfo());
    }
}
