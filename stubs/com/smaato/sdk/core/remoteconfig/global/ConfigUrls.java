// Plain stand-in for an SDK type no registry serves.
package com.smaato.sdk.core.remoteconfig.global;

/** The config URLs. */
public final class ConfigUrls {
    public final String somaApiUrl;
    public final String somaViolationsAggregatorUrl;
    public final String somaUbUrl;
    public final String publisherConfigurationUrl;
    public final String publisherConfigurationLogUrl;
    public final String eventLogUrl;

    public ConfigUrls(String somaApiUrl, String somaViolationsAggregatorUrl, String somaUbUrl,
            String publisherConfigurationUrl, String publisherConfigurationLogUrl, String eventLogUrl) {
        this.somaApiUrl = somaApiUrl;
        this.somaViolationsAggregatorUrl = somaViolationsAggregatorUrl;
        this.somaUbUrl = somaUbUrl;
        this.publisherConfigurationUrl = publisherConfigurationUrl;
        this.publisherConfigurationLogUrl = publisherConfigurationLogUrl;
        this.eventLogUrl = eventLogUrl;
    }
}
