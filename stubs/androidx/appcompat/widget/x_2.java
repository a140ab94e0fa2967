// Plain stand-in for a renamed SDK type no registry serves.
package androidx.appcompat.widget;

import org.json.JSONObject;

/**
 * A builder with six untyped slots, here the config URLs. The JSON constructor reads each URL under
 * its camelCase key; an absent key leaves its slot null, so the config builder fills in the default.
 */
public final class x_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f_4;

    public x_2(JSONObject json, int mode) {
        a = json.optString("somaApiUrl", null);
        b = json.optString("somaViolationsAggregatorUrl", null);
        c = json.optString("somaUbUrl", null);
        d = json.optString("publisherConfigurationUrl", null);
        e = json.optString("publisherConfigurationLogUrl", null);
        f_4 = json.optString("eventLogUrl", null);
    }

    public x_2(int mode) {
    }
}
