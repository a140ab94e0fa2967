// Plain stand-in for a renamed SDK type no registry serves.
package r5;

import org.json.JSONObject;

/**
 * A builder with two untyped slots, here the button sizes. The JSON constructor reads no keys, so
 * both slots start null and the config builder fills in the defaults.
 */
public final class d_2 {
    public Object c;
    public Object d;

    public d_2(JSONObject json) {
    }

    public d_2(int mode) {
    }
}
