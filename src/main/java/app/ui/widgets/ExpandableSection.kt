/*
 * Shows a titled section whose body text opens and closes when the header row is tapped. One
 * remembered flag drives both the arrow's rotation and the animated reveal of the text. Test tags
 * mark the root, the header and the body for UI tests.
 */
package app.ui.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.textfield.HeaderText
import app.textfield.StyledText

@Composable
fun ExpandableSection(
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.how_does_it_work),
    text: String
) {
    // The flag is kept with remember rather than rememberSaveable, so the section starts collapsed
    // again whenever it re-enters composition.
    var isExpanded by remember { mutableStateOf(false) }

    // Add a root tag for the whole section
    Column(
        modifier = modifier.testTag("HowDoesItWork CONTENT_ROOT"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The whole row is the click target. Each tap flips the flag, which recomposes the arrow
        // and the visibility block together.
        Row(
            modifier = Modifier.fillMaxWidth(1f).clickable { isExpanded = !isExpanded }.testTag("HowDoesItWork BUTTON"),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            HeaderText(title)

            // The angle animates between 0 and 180 degrees, turning the arrow half a turn when the
            // section opens and back when it closes. A tap during the animation retargets it from
            // the current angle.
            val rotationAngle by animateFloatAsState(
                targetValue = if (isExpanded) 180f else 0f,
                label = "Rotate icon"
            )

            Image(
                painter = painterResource(R.drawable.ic_action_arrow_drop_down_circle),
                contentDescription = stringResource(R.string.desc_dropdown_arrow),
                modifier = Modifier.size(40.dp).rotate(rotationAngle),
            )
        }
        // While the section is collapsed, the text leaves composition once the shrink finishes, so
        // the CONTENT tag exists only while the section is open or animating.
        AnimatedVisibility(
            visible = isExpanded,
            modifier = Modifier.padding(top = 8.dp),
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            StyledText(
                text = text,
                modifier = Modifier.testTag("HowDoesItWork CONTENT")
            )
        }
    }
}
