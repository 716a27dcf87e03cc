package app.brinerex.theme

import androidx.compose.runtime.staticCompositionLocalOf

/** How the code counter draws its code-column lines: [config] is the dp below its top at which they begin. */
open class CodeCounterConfig(private val lineOffset: Float = 0f) {
    open fun config(): Float = lineOffset
}

/** The code counter's line setting in use; with no provider the lines begin at the counter's top. */
val LocalCodeCounterConfig = staticCompositionLocalOf { CodeCounterConfig() }
