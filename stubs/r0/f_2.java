// Plain stand-in for a renamed SDK type no registry serves.
package r0;

import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

/** Wraps an accessibility action; o is the set-progress action. */
public final class f_2 {
    public static final f_2 o = new f_2(AccessibilityAction.ACTION_SET_PROGRESS);

    public final AccessibilityAction a;

    public f_2(AccessibilityAction a) {
        this.a = a;
    }
}
