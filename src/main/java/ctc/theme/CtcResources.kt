package ctc.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.evdavio.bettingapp.R

/** Images of the crack-the-code screens; a screen may provide its own through [LocalCtcResources]. */
open class CtcResources {
    @Composable
    open fun headerLogo(): Painter = painterResource(R.drawable.crack_code)
}

/** The crack-the-code images in use; with no provider, reads get the default set. */
val LocalCtcResources = staticCompositionLocalOf { CtcResources() }
