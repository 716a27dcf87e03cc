package media

/** Small helpers the player code shares: the device's API level and value clamping. */
object MediaUtil {
    /** The Android API level the app runs on (the same fact as [DeviceInfo.sdkInt]). */
    @JvmStatic
    val sdkLevel: Int
        get() = DeviceInfo.sdkInt

    /** [value] held within [[min], [max]]. */
    @JvmStatic
    fun clamp(value: Long, min: Long, max: Long): Long = Math.max(min, Math.min(value, max))
}
