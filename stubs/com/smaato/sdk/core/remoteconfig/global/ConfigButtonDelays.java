// Plain stand-in for an SDK type no registry serves.
package com.smaato.sdk.core.remoteconfig.global;

/** The button delays: one option for skipping a video, one for showing the close button. */
public final class ConfigButtonDelays {
    public final DelayOptions videoSkip;
    public final DelayOptions displayClose;

    public ConfigButtonDelays(DelayOptions videoSkip, DelayOptions displayClose) {
        this.videoSkip = videoSkip;
        this.displayClose = displayClose;
    }

    /** A delay for large and for mid-sized ads. */
    public static final class DelayOptions {
        public final int large;
        public final int mid;

        public DelayOptions(int large, int mid) {
            this.large = large;
            this.mid = mid;
        }
    }
}
