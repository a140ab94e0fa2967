// Plain stand-in for the SDK's build constants, which no registry serves; the URLs are placeholders.
package com.smaato.sdk.core;

/** The default config URLs. */
public final class BuildConfig {
    public static final String SOMA_API_URL = "https://example.invalid/api";
    public static final String SOMA_VIOLATIONS_AGGREGATOR_URL = "https://example.invalid/violations";
    public static final String SOMA_UB_URL = "https://example.invalid/ub";
    public static final String PUBLISHER_CONFIGURATION_URL = "https://example.invalid/configuration";
    public static final String PUBLISHER_CONFIGURATION_LOG_URL = "https://example.invalid/configuration-log";
    public static final String EVENT_LOG_URL = "https://example.invalid/event-log";
}
