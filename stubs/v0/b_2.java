// Plain stand-in for a renamed SDK type no registry serves.
package v0;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import r0.g_2;

/** Base for a helper that exposes virtual views inside host to touch exploration. */
public abstract class b_2 {
    public final View host;

    public b_2(View host) {
        this.host = host;
    }

    /** Returns the virtual view at x, y, or -1 for none. */
    public abstract int n(float x, float y);

    /** Adds the ids of all virtual views to list. */
    public abstract void o(ArrayList<Integer> list);

    /** Fills node for virtual view virtualViewId. */
    public abstract void u(int virtualViewId, g_2 node);

    /** Performs action on virtual view virtualViewId; returns true when it was handled. */
    public abstract boolean s(int virtualViewId, int action, Bundle arguments);

    /** Called after virtual view virtualViewId changed; redraws the host. */
    public void p(int virtualViewId) {
        host.invalidate();
    }
}
