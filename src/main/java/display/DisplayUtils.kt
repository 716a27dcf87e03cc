package display

import android.content.Context
import android.util.DisplayMetrics

/** Screen unit conversions. */
object DisplayUtils {
    /** [px] device pixels in density-independent pixels (dp) on [context]'s display. */
    fun convertPixels(context: Context, px: Int): Int =
        (px * DisplayMetrics.DENSITY_DEFAULT.toFloat() / context.resources.displayMetrics.densityDpi).toInt()
}
