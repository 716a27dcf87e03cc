package icons

import androidx.compose.ui.graphics.vector.ImageVector

object Icons {
    // Cached icon vector
    @JvmField
    var _Icons: ImageVector? = null
}
