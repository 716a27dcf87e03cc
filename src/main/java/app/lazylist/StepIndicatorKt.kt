/*
 * Draws a 4 dp tall row of equal-width rounded segments, one per step, with 4 dp gaps between
 * them. Segments up to and including the current step take the theme's progress colour, and the
 * rest take the track colour.
 */
package app.lazylist

import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder

@Composable
fun StepIndicator(
    modifier: Modifier = Modifier,
    numberOfSteps: Int,
    currentStep: Int
) {
    // Both checks throw IllegalArgumentException, so a zero step count or an out-of-range current
    // step fails during composition.
    require(numberOfSteps > 0) { "numberOfSteps must be greater than 0" }
    require(currentStep >= 0 && currentStep < numberOfSteps) { "currentStep must be between 0 and ${numberOfSteps - 1}" }

    Row(
        modifier = modifier.height(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Example: with 4 steps and currentStep 1, segments 0 and 1 are filled and segments 2 and
        // 3 show the track colour.
        for (i in 0 until numberOfSteps) {
            Box(
                modifier = Modifier
                    .fillMaxHeight(1f)
                    .weight(1f, true)
                    .background(
                        color = when (i) {
                            in 0..currentStep -> {
                                LocalValueFactoryHolder.localValueFactory.current.progressIndicator.asColor()
                            }

                            else -> {
                                LocalValueFactoryHolder.localValueFactory.current.tabIndicatorTrack.asColor()
                            }
                        },
                        shape = RoundedCornerShape(24.dp)
                    )
            )
        }
    }
}
