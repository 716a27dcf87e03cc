/*
 * Turns raw device angles into a display orientation passed to the subclass: 1 for portrait, 2 for
 * landscape. Each angle is bucketed into a quarter turn, and repeated buckets are dropped. The
 * device's natural orientation is computed once, on the first known bucket. Listening starts at
 * construction because init calls enable.
 */
package com.evdavio.commons.presentation.util.helpers

import android.content.Context
import android.content.res.Configuration
import android.view.OrientationEventListener
import android.view.Surface
import android.view.WindowManager
import java.util.concurrent.locks.ReentrantLock

abstract class SimpleOrientationListener(
    private val context: Context
) : OrientationEventListener(context) {

    private val lock: ReentrantLock = ReentrantLock(true)

    // 0 until computed, then 2 when the device's natural orientation is landscape, 1 otherwise
    @Volatile
    private var naturalOrientation: Int = 0

    /**
     * Starts equal to ORIENTATION_UNKNOWN (-1), so a first reading in a gap between quarters, such
     * as 45, is ignored.
     */
    private var lastOrientation: Int = -1

    companion object {}

    init {
        enable()
    }

    // Called with 1 for a portrait display and 2 for a landscape one
    protected abstract fun onDisplayOrientation(displayOrientation: Int)

    /**
     * Examples: 90 gives 1, 180 gives 2, 270 gives 3, 10 or 340 gives 0, and 45 or 130 gives
     * unknown.
     */
    override fun onOrientationChanged(orientation: Int) {
        // Quarter turns of the device; angles between them are treated as unknown
        val newOrientation =
            when (orientation) {
                in 60..119 -> 1

                in 150..209 -> 2

                in 240..299 -> 3

                !in 30..329 -> 0

                else -> OrientationEventListener.ORIENTATION_UNKNOWN
            }

        if (lastOrientation == newOrientation || orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return
        }

        // Stored before the unknown check, so the readings 10, 45, 15 fire once for 10 and again
        // for 15.
        lastOrientation = newOrientation

        if (newOrientation == OrientationEventListener.ORIENTATION_UNKNOWN) return

        if (naturalOrientation == 0) {
            lock.lock()
            val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val configuration: Configuration = context.getResources().getConfiguration()
            val rotation: Int = wm.getDefaultDisplay().getRotation()
            val originalScreenOrientation: Boolean =
                configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            val pointingTopOrLeft: Boolean = rotation == Surface.ROTATION_0 ||
                    rotation == Surface.ROTATION_180
            // A landscape configuration at rotation 0 or 180, or a portrait one at 90 or 270,
            // means the device is naturally landscape.
            naturalOrientation = if (pointingTopOrLeft && originalScreenOrientation ||
                !pointingTopOrLeft && !originalScreenOrientation
            ) 2 else 1
            lock.unlock()
        }

        // Buckets 0 and 2 keep the natural orientation and 1 and 3 swap it; a naturally portrait
        // phone at 90 degrees yields 2.
        val displayOrientation = when (newOrientation) {
            0, 2 ->
                naturalOrientation

            1, 3 ->
                if (naturalOrientation == 2) 1
                else
                    2

            else -> naturalOrientation
        }

        onDisplayOrientation(displayOrientation)
    }
}
