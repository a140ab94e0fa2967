// Plain stand-in for an SDK type no registry serves.
package com.smaato.sdk.core.remoteconfig.global;

/** The two button sizes. */
public final class ConfigButtonSizes {
    public final int firstSize;
    public final int secondSize;

    public ConfigButtonSizes(int firstSize, int secondSize) {
        this.firstSize = firstSize;
        this.secondSize = secondSize;
    }
}
