// Plain stand-in for a renamed SDK type no registry serves.
package com.smaato.sdk.core.remoteconfig.global;

/** A builder for the two button delay options; either may stay null. */
public final class b_2 {
    public ConfigButtonDelays.DelayOptions a;
    public ConfigButtonDelays.DelayOptions b;
}
