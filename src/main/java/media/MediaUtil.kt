package media

import androidx.media3.common.util.Util

/** The player code's shared helpers, handed on to Media3's [Util]: the device's API level and value clamping. */
object MediaUtil {
    /** The Android API level the app runs on. */
    @JvmStatic
    val sdkLevel: Int
        get() = Util.SDK_INT

    /** [value] held within [[min], [max]]. */
    @JvmStatic
    fun clamp(value: Long, min: Long, max: Long): Long = Util.constrainValue(value, min, max)
}
