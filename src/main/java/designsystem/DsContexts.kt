package designsystem

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.compose.screen.BrushPalette
import app.compose.screen.StandardCtcCompetitionColors

/**
 * The corner shapes of the code competition's cards. Both round their corners by the given radius;
 * flush shapes keep content at the border, inset shapes pull it in by the border's width.
 */
sealed interface DsCornerShapes {
    fun cornerShape(radius: Dp): Shape = RoundedCornerShape(radius)
}

object FlushCornerShapes : DsCornerShapes

object InsetCornerShapes : DsCornerShapes

/** The corner shapes around the caller; with no provider, flush ones. */
val LocalDsShapeContext: ProvidableCompositionLocal<DsCornerShapes> = staticCompositionLocalOf { FlushCornerShapes }

/** The competition's brushes around the caller; with no provider, the standard competition's. */
val LocalDsBrushContext: ProvidableCompositionLocal<BrushPalette> = staticCompositionLocalOf { StandardCtcCompetitionColors }
