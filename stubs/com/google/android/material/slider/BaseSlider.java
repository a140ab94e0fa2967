// Plain stand-in for a renamed SDK type no registry serves.
package com.google.android.material.slider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A slider with one thumb per entry of values, each between K and L (also read as valueFrom and
 * valueTo), moved in steps of P. It draws nothing.
 */
public class BaseSlider<A, B, C> extends View {

    public List<Float> values = new ArrayList<>();
    public float K;
    public float L;
    public float P;

    public BaseSlider(Context context) {
        super(context);
    }

    public float getValueFrom() {
        return K;
    }

    public float getValueTo() {
        return L;
    }

    /**
     * Sets rect to a 48-pixel box centred on thumb index: x is its value's share of the range
     * across the view's width, y is half the height.
     */
    public void u(int index, Rect rect) {
        int x = (int) ((values.get(index) - K) / (L - K) * getWidth());
        int y = getHeight() / 2;
        rect.set(x - 24, y - 24, x + 24, y + 24);
    }

    /** Returns the text shown for value. */
    public String e(float value) {
        return String.valueOf(value);
    }

    /** Returns true when the layout runs right to left. */
    public boolean j() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    /** Sets thumb index to value; returns false when it already had that value. */
    public boolean s(float value, int index) {
        if (values.get(index) == value) {
            return false;
        }
        values.set(index, value);
        return true;
    }

    /** Runs after a value change; this stand-in has nothing to update. */
    public void v() {
    }
}
