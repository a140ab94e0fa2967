/*
 * Receives banner ad events, loaded, failed, shown, clicked and closed, and ignores each one,
 * because every override has an empty body.
 */
package app.zaltalia.ui;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.banner.BannerAdListener;

public final class HomeBannerAdListener extends BannerAdListener {

    @Override
    public void onAdLoaded(TPAdInfo tpAdInfo) {

    }

    @Override
    public void onAdLoadFailed(TPAdError tpAdError) {

    }

    @Override
    public void onAdImpression(TPAdInfo tpAdInfo) {

    }

    @Override
    public void onAdClicked(TPAdInfo tpAdInfo) {

    }

    @Override
    public void onAdClosed(TPAdInfo tpAdInfo) {

    }

}
