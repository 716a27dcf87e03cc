/*
 * Renders one FAQ answer as padded text aligned to the top start.
 */
package app.compose3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.textfield.AppText
import referral.model.ReferralFaqItem

@Composable
fun FaqTextContent(content: ReferralFaqItem, index: Int) {
    Box(
        modifier = Modifier.padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The tag embeds the item index, so index 2 gives "faq 2 text" for tests to find; a
        // repeated index gives a repeated tag.
        AppText(
            text = content.description,
            modifier = Modifier.testTag("faq $index text")
        )
    }
}
