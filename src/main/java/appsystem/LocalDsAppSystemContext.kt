package appsystem

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.compose.screen.StandardCtcCompetitionColors

/** The colours the code competition draws its digits with: the fill and the outline. */
interface DsAppSystem {
    fun digitFillColor(): Color
    fun digitStrokeColor(): Color
}

/** White digits outlined in the standard competition's deep gold. */
object DefaultDsAppSystem : DsAppSystem {
    override fun digitFillColor(): Color = Color.White
    override fun digitStrokeColor(): Color = StandardCtcCompetitionColors.deepColor
}

/** The digit colours around the caller; with no provider, the default ones. */
val LocalDsAppSystemContext: ProvidableCompositionLocal<DsAppSystem> = staticCompositionLocalOf { DefaultDsAppSystem }
