/*
 * Shows a referral tracking summary as three icon rows in a padded column: friends recommended,
 * referrals completed and total reward received. The titles come from the activity data. Both
 * counts go to pluralString as the quantity and also as the only format argument. The reward is
 * formatted into a single string resource instead.
 */
package app.raf.referrals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.strings.pluralString
import com.evdavio.raf.v2.data.model.RafLaunch

class TrackActivitySummary(private val activity: RafLaunch.TrackActivity) {

    @Composable
    operator fun invoke() {
        // Padding comes after fillMaxWidth, so the 16 dp inset falls inside the full width. On a
        // 360 dp wide screen, the rows get 360 − 32 = 328 dp.
        val modifier = Modifier.fillMaxWidth(1.0f).padding(16.dp)
        val verticalArrangement = Arrangement.spacedBy(16.dp)
        val horizontalAlignment = Alignment.Start
        Column(
            modifier = modifier,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment
        ) {
            // Each row carries its own test tag so UI tests can find it separately from the other
            // two.
            IconTextRow(
                modifier = Modifier.testTag("raf2_summary_recommendedFriends"),
                title = activity.recommended,
                description = pluralString(
                    quantity = activity.recommendedFriendsCount,
                    arrayOf(activity.recommendedFriendsCount)
                ),
                iconRes = 2131232465
            )
            IconTextRow(
                modifier = Modifier.testTag("raf2_summary_completedFriends"),
                title = activity.completed,
                description = pluralString(
                    quantity = activity.completedReferralsCount,
                    arrayOf(activity.completedReferralsCount)
                ),
                iconRes = 2131232064
            )
            IconTextRow(
                modifier = Modifier.testTag("raf2_summary_totalReward"),
                title = activity.received,
                description = stringResource(R.string.raf2_track_totalReward, activity.totalReward),
                iconRes = 2131232466
            )
        }
    }
}
