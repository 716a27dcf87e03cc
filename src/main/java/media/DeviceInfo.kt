package media

import android.os.Build

/** The device facts the player code checks. */
object DeviceInfo {
    /** The Android API level the app runs on. */
    @JvmField
    val sdkInt: Int = Build.VERSION.SDK_INT
}
