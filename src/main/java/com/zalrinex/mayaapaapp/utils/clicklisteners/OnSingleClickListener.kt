/*
 * Filters out rapid repeat clicks. onClick records the uptime of each tap and passes it on to
 * onSingleClick only when more than one second has passed since the previous tap.
 */
package com.zalrinex.mayaapaapp.utils.clicklisteners

import android.os.SystemClock
import android.view.View

abstract class OnSingleClickListener : View.OnClickListener {

    private var mLastClickTime: Long = 0
    override fun onClick(v: View) {
        val currentClickTime = SystemClock.uptimeMillis()
        val elapsedTime = currentClickTime - mLastClickTime
        // This is stored even for ignored taps, so taps 500 ms apart at 5000, 5500 and 6000 reach
        // onSingleClick only at 5000.
        mLastClickTime = currentClickTime
        // Ignore clicks that come too quickly after the previous one
        if (elapsedTime <= MIN_CLICK_INTERVAL) return
        onSingleClick(v)
    }

    abstract fun onSingleClick(v: View?)

    companion object {
        private const val MIN_CLICK_INTERVAL = (1000 * 1).toLong()
    }
}
