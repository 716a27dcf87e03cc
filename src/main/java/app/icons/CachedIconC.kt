/*
 * Process-wide mutable slot for one ImageVector, null until something assigns it.
 */
package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

object CachedIconC {
    @JvmField
    var _imageVector: ImageVector? = null
}
