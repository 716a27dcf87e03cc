/*
 * Shows the referral activity summary as a lazy list item by passing RafLaunch.TrackActivity to
 * ActivitySummary at full width, with 16 dp of space above it.
 */
package app.raf.referrals

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evdavio.raf.v2.data.model.RafLaunch

class TrackActivityItem(val activity: RafLaunch.TrackActivity) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ActivitySummary(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            activity = activity
        )
    }
}
