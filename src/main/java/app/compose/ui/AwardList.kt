/*
 * Draws a bordered panel of award numbers that fades out when disabled. Each inner list becomes
 * one group of numbers, and the groups sit side by side in one centred row, with a wider gap
 * between groups than between numbers. An optional label is right-aligned below the numbers. The
 * bottom spacing depends on whether that label is present.
 */
package app.compose.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import renbelor.award.CtcAwardNumberModel
import androidx.compose.ui.unit.sp
import app.compose.screen.CornerShapeFactory
import app.compose.screen.PaletteLocal
import app.compose.screen.ShapeToken
import app.compose.screen.ShapesLocal
import app.textfield.HeadlineText
import app.theme2.LocalValueFactoryHolder
import app.theme3.asColor
import app.compose.components.StrokedText
import app.compose.components.awardBorder

@Composable
fun AwardList(
    award: List<List<CtcAwardNumberModel>>,
    label: String?,
    enabled: Boolean,
    modifier: Modifier,
) {
    // Animates between full opacity and 0.4 each time enabled flips, so the change fades in rather
    // than jumping.
    val alpha by animateFloatAsState(targetValue = if (enabled) 1f else 0.4f, label = "animateAlphaAsState")
    // The when has no else branch, so these two cases are every value the shape type allows: one
    // gives a 14dp corner and the other an 8dp corner.
    val cornerSize = when (ShapesLocal.current) {
        CornerShapeFactory -> 14f
        ShapeToken -> 8f
    }
    Box(
        modifier = modifier.background(color = LocalValueFactoryHolder.localValueFactory.current.surfacePrimary.asColor()),
        contentAlignment = Alignment.TopStart,
    ) {
        // fillMaxWidth lets the inner row centre itself across the whole panel.
        Column(
            modifier = Modifier
                .awardBorder(PaletteLocal.current.primaryBrush, cornerSize.dp, 4.dp)
                .alpha(alpha)
                .fillMaxWidth()
                .padding(4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
                Spacer(modifier = Modifier.height(8.dp))
             // Groups are spaced by largeGap, 50dp.
             Row(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.spacedBy(AwardDimens.largeGap),
                verticalAlignment = Alignment.Top,
             ) {
                // Each inner list is one group: for example, [[1,2],[3]] gives two groups 50dp
                // apart, with 1 and 2 placed 30dp apart inside the first group.
                award.forEach { it ->
                    Row(horizontalArrangement = Arrangement.spacedBy(AwardDimens.mediumGap), verticalAlignment = Alignment.Top) {
                        // Each number goes in a fixed 12 by 36 dp cell, the same size AwardDimens
                        // passes in its init. The highlighted flag drives the enabled look of the
                        // text.
                        it.forEach { item: CtcAwardNumberModel ->
                              StrokedText(
                                        modifier = Modifier.size(12.dp, 36.dp),
                                        text = item.number.toString(),
                                        enabled = item.highlighted,
                                       fontSize = 20.sp,
                                        strokeWidth = 1.dp
                              )
                        }
                    }
                }
            }

            // The let block ends with Spacer, which returns Unit, so it never yields null and the
            // run branch runs only when label is null. With a label the bottom gap is 4dp; without
            // one it is 8dp, matching the top spacer.
            label?.let {
                HeadlineText(
                    text = label,
                    modifier = Modifier.align(Alignment.End).padding(end = 12.dp),
                    color = LocalValueFactoryHolder.localValueFactory.current.contentPrimary.asColor(),
                )
                Spacer(modifier = Modifier.height(4.dp))
            } ?: run {
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
