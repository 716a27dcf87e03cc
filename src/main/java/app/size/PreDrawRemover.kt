/*
 * Callback that detaches the given pre-draw listener from the view tree observer when invoked.
 */
package app.size

import android.view.View
import android.view.ViewTreeObserver
import coil.size.ViewSizeResolver

internal class PreDrawRemover(
    private val sizeResolver: ViewSizeResolver<View>,
    private val viewTreeObserver: ViewTreeObserver,
    private val listener: PreDrawListener
) : (Throwable?) -> Unit {

    /**
     * The throwable is ignored, so removal is the same whether it is null or not.
     */
    override fun invoke(throwable: Throwable?) {
        sizeResolver.removePreDrawListener(viewTreeObserver, listener)
    }
}
