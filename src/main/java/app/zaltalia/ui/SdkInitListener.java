/*
 * Receives the ad SDK's init success callback and does nothing with it.
 */
package app.zaltalia.ui;

import com.tradplus.ads.open.TradPlusSdk;

public final class SdkInitListener implements TradPlusSdk.TradPlusInitListener {

    @Override
    public void onInitSuccess() {

    }

}
