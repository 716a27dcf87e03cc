/*
 * Shows the referrals section as a lazy list item, giving ReferralsSection the
 * RafLaunch.TrackReferrals data and wiring its onClick to the caller's onRefer.
 */
package app.raf.referrals

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evdavio.raf.v2.data.model.RafLaunch

class TrackReferralsItem(val referrals: RafLaunch.TrackReferrals, val onRefer: () -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Unlike the other items, the padding here is vertical, so 16 dp is added below as well as
        // above.
        ReferralsSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            referrals = referrals,
            onClick = onRefer
        )
    }
}
