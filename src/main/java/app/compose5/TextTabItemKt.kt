/*
 * Renders a text-only tab capped at 32 dp tall. Its label reports its own width, so the indicator
 * matches the text rather than the whole tab.
 */
package app.compose5

import app.theme3.asColor
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder

@Composable
fun TabScope.BvTextTabItem(
    text: String, selected: Boolean, enabled: Boolean, modifier: Modifier = Modifier, selectedContentColor: Color = LocalValueFactoryHolder.localValueFactory.current.tabSelected.asColor(),
    unselectedContentColor: Color = LocalContentColor.current, onClick: () -> Unit
) {
    // The caller's modifier is chained after the height cap.
    Tab(selected, onClick, Modifier.heightIn(max = 32.dp).then(modifier), enabled, {
        // Passing null relies on tabKeys, so this item must be composed through tabs() or it
        // throws.
        Text(text, tabModifier(Modifier, null))
    },
        null, selectedContentColor, unselectedContentColor)
}
