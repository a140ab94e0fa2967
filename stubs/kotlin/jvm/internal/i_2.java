// Plain stand-in for a renamed Kotlin runtime helper no registry serves.
package kotlin.jvm.internal;

/** Number helpers. */
public final class i_2 {
    /** Returns value limited to min..max. */
    public static float d(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }
}
