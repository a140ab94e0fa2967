/*
 * Exposes each thumb of a BaseSlider as a virtual accessibility view through ExploreByTouchHelper,
 * using the thumb's index into values as its virtual view id everywhere. Hit testing, node
 * contents and actions read bounds, values and range from q on each call, so nothing is cached
 * here. Actions change the slider through setThumbValue and then refresh both the drawing and the
 * node, so services get the new value.
 */
package com.google.android.material.slider

import android.graphics.Rect
import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.SeekBar

import androidx.core.math.MathUtils
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.customview.widget.ExploreByTouchHelper

import com.google.android.material.R

import java.util.Locale

class AccessibilityHelper(@JvmField val q: BaseSlider<*, *, *>) :
  ExploreByTouchHelper(q) {

  @JvmField
  val r = Rect()

  /**
   * Returns the first index whose thumb bounds contain the point, or -1 when none
   * does. Coordinates are truncated to whole pixels first.
   */
  override fun getVirtualViewAt(x: Float, y: Float): Int {
    for (i in 0 until q.values.size) {
      // r is one shared Rect, also filled for each node, so it holds no state between
      // calls.
      q.getThumbBounds(i, r)
      if (r.contains(x.toInt(), y.toInt())) {
        return i
      }
    }
    return -1
  }

  /**
   * Reports ids 0 to values.size - 1 in order, the same indices getVirtualViewAt returns and
   * onPopulateNodeForVirtualView uses to read values.
   */
  override fun getVisibleVirtualViews(list: MutableList<Int>) {
    for (i in 0 until q.values.size) {
      list.add(i)
    }
  }

  override fun onPopulateNodeForVirtualView(virtualViewId: Int, node: AccessibilityNodeInfoCompat) {
    // Set progress is always offered, even on a disabled slider, where
    // onPerformActionForVirtualView still refuses it.
    node.addAction(AccessibilityActionCompat.ACTION_SET_PROGRESS)
    val values = q.values
    val value = values[virtualViewId]
    val min = q.valueFrom
    val max = q.valueTo

    // A disabled slider gets no scroll actions, and they are refused too. At min only forward is
    // offered; at max only backward.
    if (q.isEnabled) {
      if (value > min) {
        node.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD)
      }
      if (value < max) {
        node.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD)
      }
    }

    // The range info carries the raw float minimum, maximum and current value of this thumb.
    val rangeInfo = AccessibilityNodeInfo.RangeInfo.obtain(
      AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_FLOAT,
      min,
      max,
      value
    )
    node.unwrap().setRangeInfo(rangeInfo)
    // Reporting SeekBar as the class name lets services announce the thumb like a seek bar.
    node.className = SeekBar::class.java.name
    val sb = StringBuilder()
    // When the slider has a content description, it comes first, followed by a comma.
    q.contentDescription?.let {
      sb.append(it).append(",")
    }
    val valueText: String = q.formatValue(value)
    val sliderValue =
      q.context.getString(R.string.material_slider_value)
    // With several values, index 0 gets the range-start label, the last index gets range-end, and
    // middle ones get an empty segment. A single value uses the generic label.
    val valueSegment =
      if (values.size > 1) {
        when (virtualViewId) {
          values.size - 1 -> q.context.getString(R.string.material_slider_range_end)
          0 -> q.context.getString(R.string.material_slider_range_start)
          else -> ""
        }
      } else {
        sliderValue
      }
    // Example: with content description Volume on the first of two thumbs, the text is Volume,
    // then the range-start label, a comma and a space, then formatValue's text. A middle thumb
    // gets an empty segment, so its part starts with a comma.
    val description = java.lang.String.format(
      Locale.US,
      "%s, %s",
      valueSegment,
      valueText
    )
    sb.append(description)
    node.contentDescription = sb.toString()

    // Node bounds come from the same thumb geometry getVirtualViewAt tests, so touch and focus
    // agree.
    q.getThumbBounds(virtualViewId, r)
    node.setBoundsInParent(r)
  }

  override fun onPerformActionForVirtualView(
    virtualViewId: Int,
    action: Int,
    arguments: Bundle?
  ): Boolean {
    // Disabled sliders refuse every action, matching the empty action list of their nodes.
    if (!q.isEnabled) {
      return false
    }
    // Only the two scrolls and set progress are handled; every other action returns false. Example
    // in LTR with range 0 to 100, stepSize 0 and value 40: increment becomes 1, stepCount is 100
    // and increment becomes 5, so forward gives 45 and backward 35. In RTL the two results swap.
    when (action) {
      AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD,
      AccessibilityNodeInfo.ACTION_SCROLL_FORWARD -> {
        var increment = q.stepSize
        // A zero increment becomes 1, so the division below never divides by zero and each scroll
        // still moves.
        if (increment == 0.0f) {
          increment = 1.0f
        }
        // Take bigger steps when the range holds more than 20 of them
        val stepCount = (q.valueTo - q.valueFrom) / increment
        // Rounding keeps small overshoots at the base step: stepCount 25 gives round(1.25) = 1,
        // while 30 gives round(1.5) = 2.
        if (!(stepCount <= 20f)) {
          // When stepCount is 100, the increment is multiplied by round(100 / 20) = 5.
          increment *= Math.round(stepCount / 20f).toFloat()
        }
        val shiftPressed = action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD
        val isRtl = q.isRtl()
        // Backward negates the increment, but in RTL forward negates it, so the direction follows
        // the layout.
        if (shiftPressed xor isRtl) {
          increment = -increment
        }
        // The new value is clamped to valueFrom..valueTo, so a scroll near an end lands exactly on
        // it.
        return if (q.setThumbValue(
            MathUtils.clamp(q.values[virtualViewId] + increment, q.valueFrom, q.valueTo),
            virtualViewId
          )
        ) {
          // On success onValueChanged runs, the view is redrawn and the virtual node refreshed; a
          // false setThumbValue skips all three and reports failure.
          q.onValueChanged()
          q.postInvalidate()
          invalidateVirtualView(virtualViewId)
          true
        } else {
          false
        }
      }
      android.R.id.accessibilityActionSetProgress -> {
        // Without a progress argument the action fails. The value is passed on unchanged.
        if (arguments == null ||
          !arguments.containsKey(
            AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE
          )
        ) {
          return false
        }
        val targetValue =
          arguments.getFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE)
        // Success takes the same three refresh steps as scrolling.
        return if (q.setThumbValue(targetValue, virtualViewId)) {
          q.onValueChanged()
          q.postInvalidate()
          invalidateVirtualView(virtualViewId)
          true
        } else {
          false
        }
      }
      else -> return false
    }
  }
}
