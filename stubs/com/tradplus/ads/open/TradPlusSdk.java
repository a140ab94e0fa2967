// Plain stand-in for the ad SDK's entry point; no ads are fetched.
package com.tradplus.ads.open;

import android.content.Context;

/**
 * initSdk marks the SDK ready; a listener set after that hears onInitSuccess at once.
 */
public final class TradPlusSdk {

    public static boolean initialized;

    public static void initSdk(Context context, String appId) {
        initialized = true;
    }

    public static void setTradPlusInitListener(TradPlusInitListener listener) {
        // A listener set before initSdk is never called here, unlike the SDK, which reports when
        // init finishes.
        if (initialized) {
            listener.onInitSuccess();
        }
    }

    public interface TradPlusInitListener {
        void onInitSuccess();
    }
}
