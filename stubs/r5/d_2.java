// Plain stand-in for a renamed SDK type no registry serves.
package r5;

import org.json.JSONObject;

/**
 * A builder with two untyped slots, here the button sizes. The JSON constructor reads firstSize and
 * secondSize, -1 when absent, so the config builder fills in the defaults.
 */
public final class d_2 {
    public Object c;
    public Object d;

    public d_2(JSONObject json) {
        c = json.optInt("firstSize", -1);
        d = json.optInt("secondSize", -1);
    }

    public d_2(int mode) {
    }
}
