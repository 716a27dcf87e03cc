/*
 * Draws a scrolling loading skeleton of placeholder blocks animated by a shimmer effect.
 * ShimmerScreen creates one Shimmer state and passes it to each section composable, so all blocks
 * animate from the same state. Each section reads the color scheme from
 * LocalValueFactoryHolder.localValueFactory, casts it to ColorScheme, and paints its frame and
 * blocks with skeletonBase and surfaceSecondary. No section takes data: every size comes from the
 * constants below or from literal dp values.
 */
@file:JvmName("ShimmerPlaceholders")

package app.shimmer

import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder
import app.theme3.ColorScheme
import app.ui.widgets.ShimmerBrush
import com.valentinilk.shimmer.shimmer
import com.valentinilk.shimmer.Shimmer as ComposeState
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.ShimmerBounds

// Common shapes and arrangement
private val placeholderShape = RoundedCornerShape(8.dp)
/**
 * Spacing shared by the rows of three small squares. For example, 3 squares of 23dp with two 8dp
 * gaps make a row 85dp wide.
 */
private val columnArrangement = Arrangement.spacedBy(8.dp)
/**
 * A plain Float turned into dp at each use, where it sets both width and height, so these blocks
 * are 23dp squares.
 */
private val itemHeight = 23f
/**
 * Used by ShimmerPanel. Three of these with 16dp gaps make a row 3×101 + 2×16 = 335dp wide.
 */
private val smallPlaceholderSize = DpSize(101.dp, 64.dp)
/**
 * Used by ShimmerSizedCards. Three of these with 8dp gaps make a row 3×104 + 2×8 = 328dp wide.
 */
private val largePlaceholderSize = DpSize(104.dp, 148.dp)

@Composable
fun ShimmerCard(
    shimmer: ComposeState,
    modifier: Modifier = Modifier
) {
    // The cast throws ClassCastException if the provided local value is not a ColorScheme. Every
    // composable here repeats this precondition.
    val colorScheme = LocalValueFactoryHolder.localValueFactory.current as ColorScheme
    // Colors are inverted compared with the other sections: the frame uses skeletonBase and the
    // squares use surfaceSecondary. The shimmer is applied once, to the whole box, not to each
    // square.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(2131165285))
            .background(colorScheme.skeletonBase.asColor(), shape = RectangleShape)
            .shimmer(shimmer)
    ) {
        Row(
            modifier = modifier.align(Alignment.Center),
            horizontalArrangement = columnArrangement
        ) {
            // Builds three 23dp squares with rounded 8dp corners, centered as one group.
            repeat(3) {
                Box(
                    modifier = Modifier
                        .size(itemHeight.dp)
                        .background(colorScheme.surfaceSecondary.asColor(), shape = placeholderShape)
                )
            }
        }
    }
}

@Composable
fun ShimmerDetailsSection(
    shimmer: ComposeState,
    modifier: Modifier = Modifier
) {
    val colorScheme = LocalValueFactoryHolder.localValueFactory.current as ColorScheme
    // The surfaceSecondary background is set before any padding, so it fills the whole section.
    // Only the child blocks use skeletonBase.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorScheme.surfaceSecondary.asColor(), shape = RectangleShape)
    ) {
        // The 55dp vertical padding puts 55dp above and below the 23dp squares, making this row
        // 133dp tall.
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 55.dp),
            horizontalArrangement = columnArrangement
        ) {
            repeat(3) {
                Box(
                    modifier = Modifier
                        .size(itemHeight.dp)
                        .background(colorScheme.skeletonBase.asColor(), shape = placeholderShape)
                        .shimmer(shimmer)
                )
            }
        }
        // The padding comes before size, so the 120×29dp block sits above a 24dp empty margin. The
        // background is applied after size, so only the block itself is painted. The whole section
        // is therefore 133 + 29 + 24 = 186dp tall.
        Box(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .size(120.dp, 29.dp)
                .align(Alignment.CenterHorizontally)
                .background(colorScheme.skeletonBase.asColor(), shape = placeholderShape)
                .shimmer(shimmer)
        )
    }
}

@Composable
fun ShimmerTitle(shimmer: ComposeState, modifier: Modifier = Modifier) {
    val colorScheme = LocalValueFactoryHolder.localValueFactory.current as ColorScheme
    // The outer box only adds 8dp above and 30dp below the 146×39dp block. The caller's modifier
    // decides where that block is aligned.
    Box(
        modifier = modifier.padding(top = 8.dp, bottom = 30.dp)
    ) {
        Box(
            modifier = Modifier
                .size(146.dp, 39.dp)
                .background(colorScheme.skeletonBase.asColor(), shape = placeholderShape)
                .shimmer(shimmer)
        )
    }
}

@Composable
fun ShimmerSizedCards(shimmer: ComposeState) {
    val colorScheme = LocalValueFactoryHolder.localValueFactory.current as ColorScheme
    // The 16dp padding is applied before fillMaxWidth, so the content is 32dp narrower than the
    // parent.
    Column(Modifier.padding(16.dp).fillMaxWidth()) {
        // The top padding is outside the 20dp block, so the block starts 32dp below the column
        // top: 16dp from the column padding plus 16dp from its own padding.
        Box(
            Modifier
                .padding(top = 16.dp)
                .size(146.dp, 20.dp)
                .background(colorScheme.skeletonBase.asColor(), shape = placeholderShape)
                .shimmer(shimmer)
        )
        Spacer(Modifier.height(16.dp))
        // Row of three 104×148dp blocks with 8dp gaps.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            repeat(3) {
                Box(
                    Modifier
                        .size(largePlaceholderSize)
                        .background(colorScheme.skeletonBase.asColor(), shape = placeholderShape)
                        .shimmer(shimmer)
                )
            }
        }
        Spacer(Modifier.height(36.dp))
        // A centered 146×28dp block, placed 36dp below the tall blocks by the spacer above.
        Box(
            Modifier
                .size(146.dp, 28.dp)
                .align(Alignment.CenterHorizontally)
                .background(colorScheme.skeletonBase.asColor(), shape = placeholderShape)
                .shimmer(shimmer)
        )
    }
}

@Composable
fun ShimmerRows(shimmer: ComposeState, modifier: Modifier = Modifier) {
    val colorScheme = LocalValueFactoryHolder.localValueFactory.current as ColorScheme
    // The 8dp padding comes before the background, so an unpainted 8dp margin surrounds the
    // surfaceSecondary area.
    Column(
        modifier = modifier
            .padding(8.dp)
            .fillMaxWidth()
            .background(colorScheme.surfaceSecondary.asColor(), shape = RectangleShape)
    ) {
        // Each of the four groups is 16 + 24 + 16 + 44 + 16 = 116dp tall, counting padding, title
        // block, spacing and row. Together they stack to 464dp.
        repeat(4) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Box(
                    modifier = Modifier
                        .size(155.dp, 24.dp)
                        .background(colorScheme.skeletonBase.asColor(), shape = placeholderShape)
                        .shimmer(shimmer)
                )
                // This row has no arrangement, so the three 98×44dp blocks sit edge to edge from
                // the start.
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                ) {
                    repeat(3) {
                        Box(
                            modifier = Modifier
                                .size(98.dp, 44.dp)
                                .background(
                                    colorScheme.skeletonBase.asColor(),
                                    shape = placeholderShape
                                )
                                .shimmer(shimmer)
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun ShimmerLabel(shimmer: ComposeState, modifier: Modifier = Modifier) {
    val colorScheme = LocalValueFactoryHolder.localValueFactory.current as ColorScheme
    // Asymmetric padding places the 146×20dp block 16dp from the start edge, with 36dp above and
    // 12dp below.
    Box(modifier = modifier.padding(start = 16.dp, top = 36.dp, bottom = 12.dp)) {
        Box(
            modifier = Modifier
                .size(146.dp, 20.dp)
                .background(colorScheme.skeletonBase.asColor(), shape = placeholderShape)
                .shimmer(shimmer)
        )
    }
}

@Composable
fun ShimmerPanel(shimmer: ComposeState, modifier: Modifier = Modifier) {
    val colorScheme = LocalValueFactoryHolder.localValueFactory.current as ColorScheme
    // The background comes before the 64dp vertical padding, so the padding is painted too. Total
    // height is 64 + 23 + 91 + 64 + 64 = 306dp.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorScheme.surfaceSecondary.asColor(), shape = RectangleShape)
            .padding(vertical = 64.dp)
    ) {
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            horizontalArrangement = columnArrangement
        ) {
            repeat(3) {
                Box(
                    modifier = Modifier
                        .size(itemHeight.dp)
                        .background(colorScheme.skeletonBase.asColor(), shape = placeholderShape)
                        .shimmer(shimmer)
                )
            }
        }
        // Fixed 91dp gap between the row of small squares and the row of wider blocks.
        Spacer(modifier = Modifier.height(91.dp))
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            repeat(3) {
                Box(
                    modifier = Modifier
                        .size(smallPlaceholderSize)
                        .background(colorScheme.skeletonBase.asColor(), shape = placeholderShape)
                        .shimmer(shimmer)
                )
            }
        }
    }
}

@Composable
fun ShimmerSubheading(shimmer: ComposeState, modifier: Modifier = Modifier) {
    val colorScheme = LocalValueFactoryHolder.localValueFactory.current as ColorScheme
    // The same layout as ShimmerLabel but with a wider 200dp block and 14dp/10dp vertical padding.
    Box(modifier = modifier.padding(start = 16.dp, top = 14.dp, bottom = 10.dp)) {
        Box(
            modifier = Modifier
                .size(200.dp, 20.dp)
                .background(colorScheme.skeletonBase.asColor(), shape = placeholderShape)
                .shimmer(shimmer)
        )
    }
}

@Composable
fun ShimmerScreen(modifier: Modifier = Modifier) {
    // verticalScroll lets the stacked sections run taller than the screen. The scroll position is
    // kept across recompositions by remember.
    val scrollState = rememberScrollState()
    val theme = ShimmerBrush.shimmerBrush
    // ShimmerBounds.Window computes the shimmer across the whole window, so every block that
    // receives this single state shows one sweep in step. The brush comes from ShimmerBrush.
    val shimmer = rememberShimmer(ShimmerBounds.Window, theme)
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.Start
    ) {
        // Sections are drawn top to bottom in this order. The alignments passed here only take
        // effect because the parent is a Column.
        ShimmerSubheading(shimmer, modifier.align(Alignment.Start))
        ShimmerCard(shimmer)
        ShimmerPanel(shimmer)
        ShimmerLabel(shimmer, modifier.align(Alignment.Start))
        ShimmerRows(shimmer)
        ShimmerTitle(shimmer, modifier.align(Alignment.CenterHorizontally))
        ShimmerDetailsSection(shimmer)
        Spacer(modifier = modifier.height(16.dp))
        // ShimmerSizedCards is called twice, so its title, three tall blocks and closing block
        // appear twice in a row.
        ShimmerSizedCards(shimmer)
        ShimmerSizedCards(shimmer)
    }
}
