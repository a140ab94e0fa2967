// Plain stand-in for a renamed SDK type no registry serves.
package r0;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

/** Wraps an accessibility node. */
public final class g_2 {
    public final AccessibilityNodeInfo a;

    public g_2(AccessibilityNodeInfo a) {
        this.a = a;
    }

    public void b(f_2 action) {
        a.addAction(action.a);
    }

    public void a(int action) {
        a.addAction(action);
    }

    public void h(CharSequence className) {
        a.setClassName(className);
    }

    public void j(CharSequence contentDescription) {
        a.setContentDescription(contentDescription);
    }

    /** Sets the bounds within the host view. */
    public void g(Rect bounds) {
        a.setBoundsInParent(bounds);
    }
}
