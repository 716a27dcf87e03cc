/*
 * Shows a step page header with the title and a progress counter in one row and a StepIndicator
 * below it for the same step.
 */
package signup.ui

import app.theme3.asColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lazylist.StepIndicator
import app.theme2.LocalValueFactoryHolder
import app.ui.widgets.SpacerMedium

@Composable
internal fun PageHeader(
    modifier: Modifier = Modifier,
    title: String,
    current: Int,
    total: Int,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ){
        // Bottom alignment lines up the title and the counter by their lower edges when their
        // heights differ.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // weight(1f) gives the title all the width the counter leaves, which keeps the counter
            // at the row's end.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
            )
          // current is zero-based for display, so current 0 with total 3 reads "1 of 3", while
          // StepIndicator receives the raw current value.
          Text(
                text = "${current + 1} of $total",
                color = LocalValueFactoryHolder.localValueFactory.current.placeholderText.asColor()
           )
        }
        SpacerMedium()
        StepIndicator(
            Modifier,
            numberOfSteps = total,
            currentStep = current
        )
    }
}
