// Plain stand-in for a renamed SDK type no registry serves.
package androidx.lifecycle;

import com.smaato.sdk.core.remoteconfig.global.e_2;

import java.util.Map;

/** A builder holding the feature flags by feature name; the int constructor leaves a null. */
public final class c0_2 {
    public Map<String, e_2> a;

    public c0_2(int mode) {
    }
}
