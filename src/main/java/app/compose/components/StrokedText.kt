/*
 * Renders a single line of outlined text on a canvas. It builds a stroke paint and a fill paint
 * with the same size, bold font and centre alignment, then hands both to CanvasTextDrawer, which
 * draws the stroke first and the fill over it. Disabled text is drawn at 40% opacity.
 */
package app.compose.components

import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint as ComposePaint
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.core.content.res.ResourcesCompat
import appsystem.LocalDsAppSystemContext
import androidx.compose.ui.graphics.toArgb as toColorInt
import app.compose.screen.PaletteLocal as LocalDsBrushContext
import app.compose.screen.RaffleCompetitionColors
import app.compose.screen.StandardCtcCompetitionColors
import androidx.compose.foundation.layout.fillMaxSize

@Composable
fun StrokedText(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean,
    fontSize: TextUnit,
    fillColor: Color = LocalDsAppSystemContext.current.digitFillColor(),
    strokeWidth: Dp,
    strokeColor: Color = when (LocalDsBrushContext.current) {
        StandardCtcCompetitionColors -> LocalDsAppSystemContext.current.digitStrokeColor()
        RaffleCompetitionColors -> Color.Unspecified
    },
    strokeOffset: Float = 0f,
    fillOffset: Float = 0f,
) {
    val strokePaint = ComposePaint().asFrameworkPaint().apply {
        this.isAntiAlias = true
        this.style = Paint.Style.STROKE
        this.textSize = with(LocalDensity.current) { fontSize.toPx() }
        this.color = strokeColor.toColorInt()
        // A stroke is centred on the glyph outline and the fill covers its inner half, so 4dp at
        // density 2 gives 8px, of which about 4px shows outside the letters.
        this.strokeWidth = with(LocalDensity.current) { strokeWidth.toPx() }
        this.strokeMiter = 10f
        this.strokeJoin = Paint.Join.ROUND
        this.typeface  = ResourcesCompat.getFont(
            LocalContext.current,
            R.font.montserrat_bold
        )
        // Centre alignment is needed because the drawer passes the canvas centre as the x
        // position.
        this.textAlign = Paint.Align.CENTER
    }

    val fillPaint = ComposePaint().asFrameworkPaint().apply {
        this.isAntiAlias = true
        this.style = Paint.Style.FILL
        this.textSize = with(LocalDensity.current) { fontSize.toPx() }
        this.color = fillColor.toColorInt()
        this.typeface  = ResourcesCompat.getFont(
            LocalContext.current,
            R.font.montserrat_bold
        )
        this.textAlign = Paint.Align.CENTER
    }

    // fillMaxSize makes the canvas take the whole area the caller's modifier allows, such as the
    // cell size in NumberStrip.
    Canvas(
        modifier = modifier.fillMaxSize(1.0f)
            .alpha(alpha = if(enabled){
                1.0f
            } else { 0.4F }),
        onDraw = remember(text, fontSize, strokeOffset, strokePaint, fillOffset, fillPaint) {
            CanvasTextDrawer(text, fontSize, strokeOffset, strokePaint, fillOffset, fillPaint)
        }
    )
}
