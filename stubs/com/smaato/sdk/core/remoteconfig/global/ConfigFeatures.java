// Plain stand-in for an SDK type no registry serves.
package com.smaato.sdk.core.remoteconfig.global;

import java.util.Map;

/** The feature flags by feature name. */
public final class ConfigFeatures {
    public final Map<String, e_2> features;

    public ConfigFeatures(Map<String, e_2> features) {
        this.features = features;
    }
}
