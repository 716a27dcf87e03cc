/*
 * Watches the view's pre-draw callbacks until the resolver can report a size, then removes itself
 * and resumes the waiting coroutine with that size.
 */
package app.size

import android.view.View
import android.view.ViewTreeObserver
import coil.size.Size
import coil.size.ViewSizeResolver
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class PreDrawListener(
    private val sizeResolver: ViewSizeResolver<View>,
    private val viewTreeObserver: ViewTreeObserver,
    private val continuation: CancellableContinuation<Size?>
) : ViewTreeObserver.OnPreDrawListener {

    /**
     * Ensures the continuation is resumed at most once.
     */
    private var resumed = false

    override fun onPreDraw(): Boolean {
        val size = sizeResolver.size
        if (size != null) {
            sizeResolver.removePreDrawListener(viewTreeObserver, this)

            if (!resumed) {
                resumed = true
                continuation.resume(size)
            }
        }

        // Returning true lets every frame draw, whether or not a size was found.
        return true
    }
}
