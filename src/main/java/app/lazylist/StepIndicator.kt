package app.lazylist

import app.theme3.asColor
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder
import app.textfield.Text
import app.textfield.TitleText

/*
* Step Indicator Composable
*
* This file implements a step indicator UI component for multi-step processes.
* It provides a horizontal progress bar behind a row of step items.
* Each step item includes a numbered circle and a label, visually indicating the step's state.
*
* Key Components:
* - StepIndicator: Main container for progress bar and step row.
* - StepIndicatorRow: Renders each step item in a row.
* - StepItem: Individual step, handles click and animated state transitions.
* - LinearProgressRow: Renders the progress bar.
*/

/**
 * Renders the horizontal progress bar of the step indicator, followed by a spacer.
 * @param progress (0f..1f) The current progress amount.
 */
@Composable
fun LinearProgressRow(progress: Float) {
    val theme = LocalValueFactoryHolder.localValueFactory.current
    Column {
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            color = theme.progressIndicator.asColor(),
            backgroundColor = theme.tabIndicatorTrack.asColor()
        )
        // This matches the 20dp label height under each circle. With both columns centred in the
        // Box, the bar lines up with the circle centres.
        Spacer(
            modifier = Modifier
                .height(20.dp)
        )
    }
}

/**
 * Main step indicator composable.
 * @param names List of step labels.
 * @param currentStep Index of the current selected step.
 * @param modifier Optional modifier for the content box.
 * @param hasError If true, shows error state for the current step.
 * @param onStepClicked Callback when a step is clicked.
 */
@Composable
fun StepIndicator(
    names: List<String>,
    currentStep: Int,
    modifier: Modifier?,
    hasError: Boolean,
    onStepClicked: (Int) -> Unit
) {
    // Defensive: If there are fewer than two names, do not render.
    if (names.size < 2) return

    // Animate progress for smooth transitions
    val progress by animateFloatAsState(
        targetValue = if (names.isEmpty()) 1f else currentStep.toFloat() /( names.size - 1),
        label = "Progress"
    )
    Surface(
        modifier = Modifier.testTag("StepIndicatorTestTags CONTENT_ROOT"),
        shape = RoundedCornerShape(15),
        color = LocalValueFactoryHolder.localValueFactory.current.brandPrimary.asColor(),
        contentColor = LocalValueFactoryHolder.localValueFactory.current.onBrandPrimary.asColor()
    ) {
        // The progress bar is drawn behind the row of steps
        Box(
            modifier = (modifier ?: Modifier).fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The Box stacks the bar first and the step row over it. The fill is currentStep /
            // (names.size - 1): with 4 steps and currentStep 2 it is 2/3. The size check above
            // keeps the divisor at least 1.
            LinearProgressRow(progress)
            StepIndicatorRow(names, currentStep, hasError, onStepClicked)
        }
    }
}

/**
 * Renders the row of step items.
 * @param names List of step labels.
 * @param currentStep Index of the current selected step.
 * @param hasError If true, shows error state for the current step.
 * @param onStepClicked Callback when a step is clicked.
 */
@Composable
fun StepIndicatorRow(
    names: List<String>,
    currentStep: Int,
    hasError: Boolean,
    onStepClicked: (Int) -> Unit
) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        names.forEachIndexed { index, text ->
            val state = when {
                index < currentStep -> CustomerChatConfig.SELECTED // Completed steps
                // Only the current step can show ERROR. Earlier steps stay SELECTED even when
                // hasError is true.
                index == currentStep -> if (hasError) CustomerChatConfig.ERROR else CustomerChatConfig.SELECTED
                else -> CustomerChatConfig.UNSELECTED // Upcoming steps
            }

            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The step's position in names is what onStepClicked receives.
                StepItem(index = index, label = text, state = state, onStepClicked)
            }
        }
    }
}

/**
 * Individual step item with animated color transitions.
 * @param index Step index.
 * @param label Step label.
 * @param state Step state (unselected, selected, error).
 * @param onClick Callback when the step is clicked.
 */
@Composable
fun StepItem(index: Int, label: String, state: CustomerChatConfig, onClick: (Int) -> Unit) {
    val theme = LocalValueFactoryHolder.localValueFactory.current
    // The number and circle colours animate when currentStep or hasError changes the state. The
    // label colour below switches at once.
    val stepColor = animateColorAsState(
        targetValue = when (state) {
            CustomerChatConfig.SELECTED -> theme.selectedStepNumber()
            CustomerChatConfig.ERROR -> theme.errorStepNumber()
            CustomerChatConfig.UNSELECTED -> theme.unselectedStepNumber()
        },
        label = "step colour"
    )
    val circleColor = animateColorAsState(
        targetValue = when (state) {
            CustomerChatConfig.SELECTED -> theme.selectedStepCircle()
            CustomerChatConfig.ERROR -> theme.errorStepCircle()
            CustomerChatConfig.UNSELECTED -> theme.unselectedStepCircle()
        },
        label = "circle colour",
    )
    val textColor = when (state) {
        CustomerChatConfig.SELECTED -> theme.selectedStepLabel()
        // An error label uses the indicator's general content colour, not a dedicated error
        // colour.
        CustomerChatConfig.ERROR -> theme.onBrandPrimary.asColor()
        CustomerChatConfig.UNSELECTED -> theme.unselectedStepLabel()
    }

    // The whole item and the circle's Box share one remembered source, so a press anywhere on the
    // item shows the ripple only inside the circle.
    val interactionSource = remember { MutableInteractionSource() }

    // Step item content: circle with number and label
    Column(modifier = Modifier
        .clickable(
            interactionSource = interactionSource,
            indication = null, // ripple is drawn inside the circle instead
            onClick = { onClick(index) }
        ), horizontalAlignment = Alignment.CenterHorizontally) {
        Surface(
            shape = CircleShape,
            color = circleColor.value
        ) {
            Box(
                Modifier
                    .indication(interactionSource, ripple()),
                contentAlignment = Alignment.TopStart
            ) {
                // The number shown is 1-based. The callback still receives the 0-based index.
                Text(
                    text = "${index + 1}",
                    Modifier
                        // Measure as a square so the circle around the number stays round
                        .layout { measurable, constraints ->
                            val placeable = measurable.measure(constraints)
                            // The square side is the larger of the padded text's width and height.
                            // The text is centred, and odd differences round down: 30x36 gives a
                            // 36x36 square with the text at (3, 0).
                            val size = maxOf(placeable.width, placeable.height)
                            layout(size, size) {
                                placeable.place(
                                    (size - placeable.width) / 2,
                                    (size - placeable.height) / 2
                                )
                            }
                        }
                        .padding(8.dp),
                    color = stepColor.value,
                )
            }
        }
        // The fixed 20dp height keeps labels uniform, and the progress bar's spacer relies on it.
        TitleText(label, Modifier.height(20.dp), textColor)
    }
}
