/*
 * Renders a whole RafLaunch.Faq block as a lazy list item by delegating to FaqSection at full
 * width.
 */
package app.raf.referrals

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evdavio.raf.v2.data.model.RafLaunch

class FaqItem(val faq: RafLaunch.Faq) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The 16 dp top padding sets this section apart from the item above it without changing
        // its width.
        FaqSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            faq = faq
        )
    }
}
