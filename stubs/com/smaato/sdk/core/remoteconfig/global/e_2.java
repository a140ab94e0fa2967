// Plain stand-in for a renamed SDK type no registry serves.
package com.smaato.sdk.core.remoteconfig.global;

/** One feature flag: the lowest version supporting it and whether it is on. */
public final class e_2 {
    public final String minVersionSupport;
    public final boolean enabled;

    public e_2(String minVersionSupport, boolean enabled) {
        this.minVersionSupport = minVersionSupport;
        this.enabled = enabled;
    }
}
