/*
 * Draws a rounded, themed row holding a switch and a label, where a tap anywhere on the row is
 * what reports a toggle. The caller owns the checked state and must flip it in onClick, because
 * the row itself never changes it.
 */
package signup.ui

import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import app.theme2.LocalValueFactoryHolder
import app.ui.widgets.Switch

@Composable
internal fun CheckableItem(
    text: String,
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled:Boolean = true,
    onClick: (() -> Unit)?,
) {
    val theme = LocalValueFactoryHolder.localValueFactory.current
    // Clip comes before clickable and background so the press indication and the fill both follow
    // the 12dp rounded corners. A null onClick becomes an empty lambda, so the row still reacts to
    // presses while enabled but does nothing.
    Row(
        modifier = modifier
            .heightIn(max = 48.dp)
            .clip(RoundedCornerShape(12.dp))
            .clickable(enabled = enabled, onClick = onClick ?: {})
            .background(theme.fixtureCardBackground.asColor())
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The switch gets no change callback, so toggling goes only through the row's onClick.
        Switch(
            checked = checked,
            enabled = enabled,
            onCheckedChange = null
        )
        Text(text = text,
            color = theme.bodyText.asColor(),
        )
    }
}
