// Plain stand-in for an SDK type no registry serves.
package com.smaato.sdk.core.remoteconfig.global;

/** The config properties; the visibility ratio is a fraction, 0.5 meaning half. */
public final class ConfigProperties {
    public final Integer sessionIdFrequencyInMins;
    public final Long locationValidForPeriodInMins;
    public final Double vastAdVisibilityRatio;
    public final Long vastAdVisibilityTimeInMillis;
    public final int noRetriesAfterNetworkErrorInUb;

    public ConfigProperties(Integer sessionIdFrequencyInMins, Long locationValidForPeriodInMins,
            Double vastAdVisibilityRatio, Long vastAdVisibilityTimeInMillis,
            int noRetriesAfterNetworkErrorInUb) {
        this.sessionIdFrequencyInMins = sessionIdFrequencyInMins;
        this.locationValidForPeriodInMins = locationValidForPeriodInMins;
        this.vastAdVisibilityRatio = vastAdVisibilityRatio;
        this.vastAdVisibilityTimeInMillis = vastAdVisibilityTimeInMillis;
        this.noRetriesAfterNetworkErrorInUb = noRetriesAfterNetworkErrorInUb;
    }
}
