/*
 * Shows one lazy-list item: a full-width column centered horizontally, filled with the theme's
 * default background color, holding an outlined text button between gaps of 12dp and 44dp. Tapping
 * the button sends AddCodesClick through onEvent. The object is built once with its modifier,
 * callback and label, and is then called like a function with a LazyItemScope.
 */
package app.shimmer

import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.button.SecondaryOutlinedTextButton
import app.theme2.LocalValueFactoryHolder
import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorEvent

class CodeZoneItem(val modifier: Modifier, val onEvent: (RenbeLorEvent) -> Unit, val label: String) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            // The caller's modifier comes first, so fillMaxWidth and the background are applied
            // after whatever the caller set.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .background(LocalValueFactoryHolder.localValueFactory.current.backgroundDefault.asColor()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(12.dp))
                // The button is enabled, so a tap sends AddCodesClick from here.
                SecondaryOutlinedTextButton(
                    text = label,
                    onClick = { onEvent(RenbeLorEvent.ContentEvent.AddCodesClick) },
                    enabled = true
                )
                // The 44dp bottom gap is larger than the 12dp top gap, so the button sits nearer
                // the top of the item.
                Spacer(modifier = Modifier.height(44.dp))
            }
        }
    }
}
