/*
 * Lays out a full-width row showing the section's back-to-top label next to a history icon, and
 * tapping either one invokes the same callback.
 */
package app.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.textfield.renderString
import app.ui.widgets.TintedIcon
import com.evdavio.feature.obrevo.R
import com.evdavio.feature.obrevo.ui.viewmodels.SectionState

@Composable
internal fun HistoryRowContent(viewModel: SectionState, onClick: () -> Unit) {
   // The cast below throws ClassCastException unless the state is SectionState.SectionContent, so
   // callers must only pass that variant.
   Row(modifier = Modifier
      .padding(top = SmallPadding)
      .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
      (viewModel as SectionState.SectionContent).backToTopLabel
         .renderString(modifier = Modifier.clickable { onClick() })
      // The icon gets its own clickable, so the label and the icon are two separate tap targets
      // that both call onClick.
      TintedIcon(R.drawable.ic_history_go_to_top, Modifier.clickable { onClick() }, Color.White, Color.Black)
   }
}
