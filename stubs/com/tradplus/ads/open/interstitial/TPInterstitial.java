// Plain stand-in for the ad SDK's interstitial ad; nothing is fetched or drawn.
package com.tradplus.ads.open.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tradplus.ads.base.bean.TPAdInfo;

/**
 * loadAd makes the ad ready and reports onAdLoaded at once. showAd uses the ad up and posts
 * impression, video start, video end and close to the main looper.
 */
public class TPInterstitial {

    public InterstitialAdListener listener;
    public boolean ready;

    public TPInterstitial(Context context, String unitId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = true;
        listener.onAdLoaded(new TPAdInfo());
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(Activity activity, String sceneId) {
        ready = false;
        TPAdInfo info = new TPAdInfo();
        // No ad is shown: every callback runs on the next main-looper pass, whereas the SDK first
        // displays a full-screen ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdImpression(info);
            listener.onAdVideoStart(info);
            listener.onAdVideoEnd(info);
            onVideoDone(info);
            listener.onAdClosed(info);
        });
    }

    /** Runs between video end and close; the reward ad reports its reward here. */
    protected void onVideoDone(TPAdInfo info) {
    }
}
