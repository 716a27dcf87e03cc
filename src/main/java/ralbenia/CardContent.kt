/*
 * Lays out the card body as a full-width column that uses the given padding, arrangement and
 * alignment, and places the caller's content in it. When the action button is shown, it adds a
 * spacer below the content that is half the value in buttonWidth. WidthSizeUpdater fills that
 * value with the button's measured height, so a 48 dp button gives a 24 dp spacer.
 */
package ralbenia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

@Composable
fun CardContent(
    padding: PaddingValues,
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal,
    content: @Composable ColumnScope.() -> Unit,
    showActionButton: Boolean,
    buttonWidth: MutableState<Dp>,
) {
    Column(
        modifier = Modifier
            .testTag("ralbeNia_content")
            .fillMaxWidth(1f)
            .padding(padding),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
    ) {
        content()
        // Reading buttonWidth.value here makes the column recompose when the button is measured.
        // Until then, the spacer uses the state's initial value.
        if (showActionButton) {
            // Leaves room for the half of the action button that overlaps the card.
            Spacer(modifier = Modifier.height(buttonWidth.value / 2))
        }
    }
}
