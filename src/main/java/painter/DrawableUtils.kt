package painter

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.geometry.Size

/**
 * Created without locking on first use by a drawable callback.
 */
internal val mainHandler = lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }

internal fun Drawable.intrinsicSize(): Size {
    return when {
        // Only return a finite size if the drawable has an intrinsic size
        intrinsicWidth >= 0 && intrinsicHeight >= 0 -> {
            Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
        }
        else -> {
            // A negative intrinsic dimension means the drawable has no preferred size.
            Size.Unspecified
        }
    }
}
