// Plain stand-in for a renamed SDK type no registry serves.
package androidx.appcompat.widget;

import org.json.JSONObject;

/**
 * A builder with six untyped slots, here the config URLs. The JSON constructor reads no keys, so
 * every slot starts null and the config builder fills in the defaults.
 */
public final class x_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f_4;

    public x_2(JSONObject json, int mode) {
    }

    public x_2(int mode) {
    }
}
