/*
 * Wraps any composable content in a rounded, filled frame with a 2dp border and can place a text
 * label below that frame. Colours are read from the theme's local value factory during
 * composition. LabeledCheckbox reuses the same frame and label around an ExpandableSection.
 */
package app.ui.widgets

import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.textfield.AnnotatedText
import app.theme2.LocalValueFactoryHolder

@Composable
fun LabeledContainer(
    modifier: Modifier,
    text: String?,
    content: @Composable () -> Unit,
) {
    // The border is highlighted while a label is shown.
    val borderColor = if (text != null) {
        LocalValueFactoryHolder.localValueFactory.current.outcomeSelectedBorder.asColor()
    } else {
        LocalValueFactoryHolder.localValueFactory.current.surfaceSecondary.asColor()
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The modifier order matters. Clipping to the 12dp shape comes before the background so
        // the fill stays inside the rounded corners. Padding comes last, so it insets only the
        // content: 2dp at start and top, 16dp at end, and none at the bottom.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(LocalValueFactoryHolder.localValueFactory.current.surfaceSecondary.asColor())
                .border(2.dp, borderColor, RoundedCornerShape(12.dp))
                .padding(start = 2.dp, top = 2.dp, end = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
        // The label uses the same null check as the border colour, so the label and the
        // highlighted border always appear or disappear together.
        if (text != null) {
            AnnotatedText(
                text = text,
                modifier = Modifier.padding(top = 6.dp),
                color = LocalValueFactoryHolder.localValueFactory.current.inputLabel.asColor()
            )
        }
    }
}

@Composable
fun LabeledCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean,
    text: String?,
    onCheckedChange: (Boolean) -> Unit,
    content: @Composable () -> Unit,
) {
    // The checkbox arguments are passed to ExpandableSection by position, so their order has to
    // match that function's parameters.
    LabeledContainer(
        modifier = modifier,
        text = text,
    ) {
        ExpandableSection(checked, onCheckedChange, enabled, content)
    }
}
