// Plain stand-in for an SDK type no registry serves.
package com.smaato.sdk.core.remoteconfig.global;

/** The whole remote config. */
public final class GenericConfig {
    public final ConfigUrls urls;
    public final ConfigProperties properties;
    public final ConfigFeatures features;
    public final ConfigButtonSizes buttonSizes;
    public final ConfigButtonDelays buttonDelays;

    public GenericConfig(ConfigUrls urls, ConfigProperties properties, ConfigFeatures features,
            ConfigButtonSizes buttonSizes, ConfigButtonDelays buttonDelays) {
        this.urls = urls;
        this.properties = properties;
        this.features = features;
        this.buttonSizes = buttonSizes;
        this.buttonDelays = buttonDelays;
    }
}
