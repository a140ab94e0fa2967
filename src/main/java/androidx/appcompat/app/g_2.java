package androidx.appcompat.app;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler on the main looper that a screen posts its delayed fallback on. owner and code only name
 * the caller; they are not kept.
 */
public final class g_2 extends Handler {

    public g_2(Object owner, int code) {
        super(Looper.getMainLooper());
    }

}
