package app.brinerex.ui

import app.theme3.asColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import app.compose.screen.RaffleCompetitionColors
import app.compose.screen.StandardCtcCompetitionColors
import app.compose.ui.AwardDimens
import app.models.ColumnGroup
import app.theme2.LocalValueFactoryHolder
import app.theme3.ColorScheme
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as SimpleScreen
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.compose.screen.PaletteLocal

/**
 * Three groups of two items each, which yields six lines.
 */
val defaultGroups = listOf(
    ColumnGroup("", listOf(0, 0), null),
    ColumnGroup("", listOf(0, 0), null),
    ColumnGroup("", listOf(0, 0), null),
)

@Composable
fun themeSeparatorColor(): Color = when (PaletteLocal.current) {
    StandardCtcCompetitionColors -> (LocalValueFactoryHolder.localValueFactory.current as ColorScheme).dividerLight.asColor().copy(alpha = 0.4f)
    RaffleCompetitionColors -> (LocalValueFactoryHolder.localValueFactory.current as ColorScheme).dividerLight.asColor().copy(alpha = 0.4f)
}

@Composable
fun themeSeparatorColorAlt(): Color = when (PaletteLocal.current) {
    StandardCtcCompetitionColors -> (LocalValueFactoryHolder.localValueFactory.current as ColorScheme).menuDivider.asColor().copy(alpha = 0.4f)
    // Raffle colors use the plain separator here too, so even and odd lines come out the same.
    RaffleCompetitionColors -> (LocalValueFactoryHolder.localValueFactory.current as ColorScheme).dividerLight.asColor().copy(alpha = 0.4f)
}

/** Pixels of [value] dp at this density. */
fun Density.dpToPx(value: Float): Float = value * density

fun Density.dpToPx(value: Dp): Float = value.toPx()

fun collectGroupItems(groups: List<ColumnGroup>): ArrayList<List<Any?>> {
    val rows = ArrayList<List<Any?>>(groups.size)
    for (group in groups) {
        rows.add(group.items)
    }
    return rows
}

/**
 * Draws a vertical line for every item of every group, the whole set horizontally
 * centered in the draw area. Items of a group and consecutive groups are separated
 * by fixed gaps; colors alternate by the item's index within its group.
 */
fun drawDashedRows(
    scope: SimpleScreen,
    rows: ArrayList<List<Any?>>,
    evenColor: Color,
    oddColor: Color,
    lineOffset: Float,
    rowSpacing: Float,
    pathEffect: PathEffect?,
) {
    val gap = scope.dpToPx(AwardDimens.smallGap)
    val groupGap = scope.dpToPx(AwardDimens.mediumGap)
    val rowGap = scope.dpToPx(AwardDimens.largeGap)
    val top = scope.dpToPx(lineOffset)
    val drawScope = scope
    val bottom = scope.dpToPx(rowSpacing) + drawScope.size.height

    val lines = ArrayList<Line>()
    var totalWidth = 0f
    // Each item takes one gap-wide slot with its line at the slot's middle; groupGap follows every
    // item but the last in its group, rowGap every group but the last. Example: two groups of two
    // give totalWidth = 4·gap + 2·groupGap + rowGap. The index restarts per group, so each group
    // begins with evenColor.
    rows.forEachIndexed { groupIdx, groupItems ->
        groupItems.forEachIndexed { idx, _ ->
            lines.add(Line(gap / 2 + totalWidth, if (idx % 2 == 0) evenColor else oddColor))
            totalWidth += gap
            if (idx < groupItems.size - 1) {
                totalWidth += groupGap
            }
        }
        if (groupIdx < rows.size - 1) {
            totalWidth += rowGap
        }
    }
    // Shifting every line by half the unused space centers the whole set; an empty groups list
    // draws nothing.
    val centeringOffset = (drawScope.size.width - totalWidth) / 2
    for (line in lines) {
        line.posX += centeringOffset
    }

    for (line in lines) {
        scope.drawLine(
            color = line.color,
            start = Offset(line.posX, top),
            end = Offset(line.posX, bottom),
            strokeWidth = scope.dpToPx(1f),
            pathEffect = pathEffect,
        )
    }
}

/**
 * Dashed vertical lines drawn behind the content, one per item of [config].
 * Line colors come from the theme.
 * @param lineOffset Distance from the top at which the lines start.
 */
fun Modifier.myCodesDashedBackground(
    config: List<ColumnGroup>,
    lineOffset: Float,
): Modifier {
    // Unspecified makes the factory take both colors from the theme, which needs composition,
    // hence composed.
    val evenColor = Color.Unspecified
    val oddColor = Color.Unspecified
    return composed(
        factory = dashedLineComposable(lineOffset, 0f, evenColor, oddColor, config),
    )
}

/**
 * The code counter's background: the same dashed code-column lines as the My Codes header, one per
 * code of [codeConfigurations] (its [ColumnGroup]s), beginning [lineOffset] dp below the top.
 */
fun Modifier.codeCounterModifier(codeConfigurations: List<Any>, lineOffset: Float): Modifier =
    myCodesDashedBackground(codeConfigurations.filterIsInstance<ColumnGroup>(), lineOffset)
