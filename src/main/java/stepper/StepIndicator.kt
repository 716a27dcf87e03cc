/*
 * Draws a full-width row of numbered step circles with a name under each, colouring only the
 * current step. Each step is its own clickable column, so a tap on either the number or the name
 * reports that step's index. The steps are spread evenly across the width.
 */
package stepper

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A form's numbered steps in a row: the current one filled (in the error colour when [hasError]),
 * the others plain; a tap on a step reports its 0-based index.
 */
@Composable
fun StepIndicator(
    names: List<String>,
    currentStep: Int,
    modifier: Modifier,
    hasError: Boolean,
    onStepClicked: (Int) -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        names.forEachIndexed { index, name ->
            val current = index == currentStep
            // Only the step equal to currentStep is coloured. With currentStep 1 and hasError,
            // step 1 gets the error colour and the others surfaceVariant; a currentStep outside
            // the list leaves every circle plain.
            val circle = when {
                current && hasError -> colors.error
                current -> colors.primary
                else -> colors.surfaceVariant
            }
            Column(
                modifier = Modifier.clickable { onStepClicked(index) },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(modifier = Modifier.size(28.dp).background(circle, CircleShape), contentAlignment = Alignment.Center) {
                    // Numbers are 1-based, so index 0 shows "1". The current step's number uses
                    // onPrimary, even over the error colour.
                    Text("${index + 1}", color = if (current) colors.onPrimary else colors.onSurfaceVariant)
                }
                Text(name)
            }
        }
    }
}
