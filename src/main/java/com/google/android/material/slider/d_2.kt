package com.google.android.material.slider

import android.graphics.Rect
import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.SeekBar

import d5.k_2

import java.util.Locale

import kotlin.jvm.internal.i_2

import r0.f_2
import r0.g_2
import v0.b_2

class d_2(@JvmField val q: BaseSlider<*, *, *>) :
  b_2(q) {

  @JvmField
  val r = Rect()

  /**
   * Returns the first index whose rect, as filled by q.u, contains the point, or -1 when none
   * does. Coordinates are truncated to whole pixels first.
   */
  override fun n(x: Float, y: Float): Int {
    for (i in 0 until q.values.size) {
      // r is one shared Rect that both this loop and u overwrite, so it holds no state between
      // calls.
      q.u(i, r)
      if (r.contains(x.toInt(), y.toInt())) {
        return i
      }
    }
    return -1
  }

  override fun o(list: ArrayList<Int>) {
    for (i in 0 until q.values.size) {
      list.add(i)
    }
  }

  override fun u(virtualViewId: Int, node: g_2) {
    node.b(f_2.o)
    val values = q.values
    val value = values[virtualViewId]
    val min = q.valueFrom
    val max = q.valueTo

    // A disabled slider gets no scroll actions, and s rejects them too. At min only forward is
    // offered; at max only backward.
    if (q.isEnabled) {
      if (value > min) {
        node.a(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD)
      }
      if (value < max) {
        node.a(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD)
      }
    }

    val rangeInfo = AccessibilityNodeInfo.RangeInfo.obtain(
      AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_FLOAT,
      min,
      max,
      value
    )
    node.a.setRangeInfo(rangeInfo)
    node.h(SeekBar::class.java.name)
    val sb = StringBuilder()
    q.contentDescription?.let {
      sb.append(it).append(",")
    }
    val valueText: String = q.e(value)
    val sliderValue =
      q.context.getString(k_2.material_slider_value)
    // With several values, index 0 gets the range-start label, the last index gets range-end, and
    // middle ones get an empty segment. A single value uses the generic label.
    val valueSegment =
      if (values.size > 1) {
        when (virtualViewId) {
          values.size - 1 -> q.context.getString(k_2.material_slider_range_end)
          0 -> q.context.getString(k_2.material_slider_range_start)
          else -> ""
        }
      } else {
        sliderValue
      }
    val description = java.lang.String.format(
      Locale.US,
      "%s, %s",
      valueSegment,
      valueText
    )
    sb.append(description)
    node.j(sb.toString())

    q.u(virtualViewId, r)
    node.g(r)
  }

  override fun s(
    virtualViewId: Int,
    action: Int,
    arguments: Bundle?
  ): Boolean {
    // Disabled sliders refuse every action, matching the empty action list from u.
    if (!q.isEnabled) {
      return false
    }
    when (action) {
      AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD,
      AccessibilityNodeInfo.ACTION_SCROLL_FORWARD -> {
        var increment = q.P
        // A zero increment becomes 1, so the division below never divides by zero and each scroll
        // still moves.
        if (increment == 0.0f) {
          increment = 1.0f
        }
        // Take bigger steps when the range holds more than 20 of them
        val stepCount = (q.L - q.K) / increment
        if (!(stepCount <= 20f)) {
          // When stepCount is 100, the increment is multiplied by round(100 / 20) = 5.
          increment *= Math.round(stepCount / 20f).toFloat()
        }
        val shiftPressed = action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD
        val isRtl = q.j()
        // Backward negates the increment, but in RTL forward negates it, so the direction follows
        // the layout.
        if (shiftPressed xor isRtl) {
          increment = -increment
        }
        return if (q.s(
            i_2.d(q.values[virtualViewId] + increment, q.valueFrom, q.valueTo), virtualViewId
          )
        ) {
          q.v()
          q.postInvalidate()
          p(virtualViewId)
          true
        } else {
          false
        }
      }
      android.R.id.accessibilityActionSetProgress -> {
        // Without a progress argument the action fails. The value is passed to q.s unchanged.
        if (arguments == null ||
          !arguments.containsKey(
            AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE
          )
        ) {
          return false
        }
        val targetValue =
          arguments.getFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE)
        return if (q.s(targetValue, virtualViewId)) {
          q.v()
          q.postInvalidate()
          p(virtualViewId)
          true
        } else {
          false
        }
      }
      else -> return false
    }
  }
}
