/*
 * Renders one referral row at a given index. The row is wrapped in a card whose first and last
 * flags come from comparing the index with 0 and with the supplied last index, and its body
 * depends on whether that entry has loaded.
 */
package app.raf.referrals

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evdavio.raf.v2.data.model.Referral
import com.valentinilk.shimmer.Shimmer

class ReferralItemRenderer(
    private val referrals: List<Referral?>,
    private val lastIndex: Int,
    private val shimmer: Shimmer,
) {
    @Composable
    fun LazyItemScope.Render(index: Int) {
        val referral = referrals[index]
        ReferralItem(
            modifier = Modifier
                .padding(horizontal = 8.dp),
            cornerRadius = 16.dp,
            first = index == 0,
            last = index == lastIndex,
        ) {
            // A null entry has not loaded yet, so a shimmer placeholder stands in for the referral
            // content.
            if (referral == null) {
                LoadingState(
                    modifier = Modifier.fillMaxWidth(),
                    shimmer = shimmer,
                )
            } else {
                ReferralScreen(
                    modifier = Modifier.fillMaxWidth(),
                    referral = referral,
                )
            }
        }
    }
}
