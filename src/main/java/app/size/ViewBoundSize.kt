/*
 * Pairs a view and a padding flag with Coil's ViewSizeResolver, using its default size logic.
 */
package app.size

import android.view.View
import coil.size.ViewSizeResolver

data class ViewBoundSize<T : View>(
    override val view: T,
    override val subtractPadding: Boolean
) : ViewSizeResolver<T>
