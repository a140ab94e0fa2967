// Plain stand-in for the slider that AccessibilityHelper serves: only the members it calls.
package com.google.android.material.slider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A slider with one thumb per entry of values, each between valueFrom and valueTo, moved in steps
 * of stepSize. It draws nothing.
 */
public class BaseSlider<A, B, C> extends View {

    public List<Float> values = new ArrayList<>();
    public float valueFrom;
    public float valueTo;
    public float stepSize;

    public BaseSlider(Context context) {
        super(context);
    }

    /**
     * Sets rect to a 48-pixel box centred on thumb index: x is its value's share of the range
     * across the view's width, y is half the height.
     */
    public void getThumbBounds(int index, Rect rect) {
        int x = (int) ((values.get(index) - valueFrom) / (valueTo - valueFrom) * getWidth());
        int y = getHeight() / 2;
        rect.set(x - 24, y - 24, x + 24, y + 24);
    }

    /** Returns the text shown for value. */
    public String formatValue(float value) {
        // This gives "3.0" for a whole value, while Material's slider prints whole values without
        // decimals and others to two places, or uses a label formatter when one is set.
        return String.valueOf(value);
    }

    /** Returns true when the layout runs right to left. */
    public boolean isRtl() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    /** Sets thumb index to value; returns false when it already had that value. */
    public boolean setThumbValue(float value, int index) {
        if (values.get(index) == value) {
            return false;
        }
        values.set(index, value);
        return true;
    }

    /** Runs after a value change; this stand-in has nothing to update. */
    public void onValueChanged() {
    }
}
