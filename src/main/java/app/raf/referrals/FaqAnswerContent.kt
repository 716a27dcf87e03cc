/*
 * Renders one FAQ item's answer as full-width StyledText with 16 dp of padding on every side.
 */
package app.raf.referrals

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.textfield.StyledText
import com.evdavio.raf.v2.data.model.RafLaunch

class FaqAnswerContent(val item: RafLaunch.Faq.Item) {
    @Composable
    operator fun invoke() {
        // The test tag lets Compose UI tests find the answer. Padding comes after fillMaxWidth, so
        // it insets the text inside the full width rather than narrowing the item.
        StyledText(
            modifier = Modifier
                .testTag("raf2_faq_item_answer")
                .fillMaxWidth()
                .padding(16.dp),
            text = item.answer
        )
    }
}
