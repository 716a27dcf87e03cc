package drawing

import androidx.compose.ui.graphics.drawscope.DrawScope

/** What a modifier draws over its content, once the content is drawn. */
typealias DrawOverlay = (DrawScope) -> Unit
