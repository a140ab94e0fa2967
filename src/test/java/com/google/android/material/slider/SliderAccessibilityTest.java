/*
 * Tests the accessibility helper of a two-thumb slider. setUp builds a BaseSlider with thumbs at
 * 20 and 80 on a range up to 100 with step 10, lays it out at 200 by 100 and wraps it in an
 * AccessibilityHelper. Each test then hit-tests virtual views, fills nodes through node(), or
 * performs actions by virtual-view id, where 0 is the first thumb and 1 the second. Slider fields
 * are changed directly between calls, so each asserted value depends on the steps before it.
 */
package com.google.android.material.slider;

import static android.view.accessibility.AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE;
import static android.view.accessibility.AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD;
import static android.view.accessibility.AccessibilityNodeInfo.ACTION_SCROLL_FORWARD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

@RunWith(RobolectricTestRunner.class)
public class SliderAccessibilityTest {

    private BaseSlider<?, ?, ?> slider;
    private AccessibilityHelper helper;

    @Before
    public void setUp() {
        slider = new BaseSlider<>(RuntimeEnvironment.getApplication());
        // Thumb 0 starts at 20 and thumb 1 at 80; every value asserted in the tests is traced from
        // these.
        slider.values = new ArrayList<>(Arrays.asList(20f, 80f));
        slider.valueTo = 100;
        slider.stepSize = 10;
        // Without a layout the slider has no bounds, and the point lookups in thumbs() would have
        // nothing to hit.
        slider.layout(0, 0, 200, 100);
        // A fresh helper per test, so each test sees the slider's state only as set up here.
        helper = new AccessibilityHelper(slider);
    }

    /**
     * Obtains an empty compat node and lets the helper fill it for the given thumb id; callers
     * unwrap it to read the platform actions and range info.
     */
    private AccessibilityNodeInfoCompat node(int id) {
        AccessibilityNodeInfoCompat node = AccessibilityNodeInfoCompat.obtain();
        helper.onPopulateNodeForVirtualView(id, node);
        return node;
    }

    // Thumbs: the one at a point, the list, and a thumb's node.
    @Test
    public void thumbs() {
        // x 40 and x 170 are expected on thumbs 0 and 1; x 100, between the two thumbs, hits none
        // and gives -1.
        assertEquals(0, helper.getVirtualViewAt(40, 50));
        assertEquals(1, helper.getVirtualViewAt(170, 70));
        assertEquals(-1, helper.getVirtualViewAt(100, 50));
        ArrayList<Integer> ids = new ArrayList<>();
        helper.getVisibleVirtualViews(ids);
        assertEquals(Arrays.asList(0, 1), ids);
        // The description is set before the node is built, so it becomes the "Price," prefix; the
        // second of two thumbs is read as "Range end".
        slider.setContentDescription("Price");
        AccessibilityNodeInfo info = node(1).unwrap();
        assertEquals("Price,Range end, 80.0", info.getContentDescription().toString());
        assertEquals(80f, info.getRangeInfo().getCurrent(), 0);
        assertTrue(info.getActionList().contains(AccessibilityAction.ACTION_SCROLL_FORWARD));
        assertTrue(info.getActionList().contains(AccessibilityAction.ACTION_SET_PROGRESS));
        // With thumb 0 moved to 0, the bottom of the range, its node must no longer offer a
        // backward scroll.
        slider.values.set(0, 0f);
        assertFalse(node(0).unwrap().getActionList().contains(AccessibilityAction.ACTION_SCROLL_BACKWARD));
    }

    // Scrolls move a thumb by the step, five steps past 20 steps, reversed in RTL, and stop at the end.
    @Test
    public void scroll() {
        // One forward scroll moves by the step of 10: 20 becomes 30, and backward returns it to
        // 20.
        assertTrue(helper.onPerformActionForVirtualView(0, ACTION_SCROLL_FORWARD, null));
        assertEquals(30f, slider.values.get(0), 0);
        assertTrue(helper.onPerformActionForVirtualView(0, ACTION_SCROLL_BACKWARD, null));
        assertEquals(20f, slider.values.get(0), 0);
        // With step 1 the range of 100 holds more than 20 steps, so one scroll moves 5 units: 20
        // becomes 25.
        slider.stepSize = 1;
        helper.onPerformActionForVirtualView(0, ACTION_SCROLL_FORWARD, null);
        assertEquals(25f, slider.values.get(0), 0);
        // The application must declare RTL support or the RTL layout direction is not honoured;
        // measure lets the view resolve the new direction.
        slider.getContext().getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        slider.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        slider.measure(0, 0);
        // In RTL forward decreases the value: 25 becomes 20.
        helper.onPerformActionForVirtualView(0, ACTION_SCROLL_FORWARD, null);
        assertEquals(20f, slider.values.get(0), 0);
        // Still in RTL, backward increases, so thumb 1 already at 100 cannot move and the action
        // returns false.
        slider.values.set(1, 100f);
        assertFalse(helper.onPerformActionForVirtualView(1, ACTION_SCROLL_BACKWARD, null));
    }

    // Set-progress needs its argument; a disabled slider refuses and offers no scrolls.
    @Test
    public void setProgressAndDisabled() {
        int setProgress = android.R.id.accessibilityActionSetProgress;
        // Set-progress fails both with no Bundle and with a Bundle lacking
        // ACTION_ARGUMENT_PROGRESS_VALUE.
        assertFalse(helper.onPerformActionForVirtualView(0, setProgress, null));
        assertFalse(helper.onPerformActionForVirtualView(0, setProgress, new Bundle()));
        Bundle args = new Bundle();
        args.putFloat(ACTION_ARGUMENT_PROGRESS_VALUE, 55f);
        // 55 is kept as given although it is not a multiple of the step of 10.
        assertTrue(helper.onPerformActionForVirtualView(0, setProgress, args));
        assertEquals(55f, slider.values.get(0), 0);
        // Once disabled, scrolls and set-progress return false, and the node drops its scroll
        // actions.
        slider.setEnabled(false);
        assertFalse(helper.onPerformActionForVirtualView(0, ACTION_SCROLL_FORWARD, null));
        assertFalse(helper.onPerformActionForVirtualView(0, setProgress, args));
        assertFalse(node(0).unwrap().getActionList().contains(AccessibilityAction.ACTION_SCROLL_FORWARD));
    }
}
