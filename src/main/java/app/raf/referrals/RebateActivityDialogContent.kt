/*
 * Lays out the body of the rebate-activity dialog as a padded column with 16 dp gaps. A close icon
 * sits at the top end and is followed by one RebateItem row per activity, in list order. Tapping
 * the icon calls onClose; the dialog itself is opened and closed by the caller.
 */
package app.raf.referrals

import app.theme3.asColor
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder
import com.evdavio.raf.v2.data.model.ReferralDetails

class RebateActivityDialogContent(
    private val rebateActivities: List<ReferralDetails.RebateActivityItem>,
    private val onClose: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // 1. Root Layout Setup
        val rootModifier = Modifier
            .fillMaxWidth(1.0f)
            .padding(16.dp)

        // The 16 dp spacing goes between every pair of children, including between the close icon
        // and the first row.
        Column(
            modifier = rootModifier,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // 2. Close Button
            val closeIconModifier = Modifier
                .testTag("raf2_referralDetails_rebateActivity_dialog_close")
                .size(24.dp)
                .align(Alignment.End)

            // Define the action for the click event
            val onClickAction = { onClose() }
            // Clickable is chained after size, so the tap target is the 24 dp icon itself. The
            // string resource gives screen readers a label for the close action.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = stringResource(R.string.raf2_referralDetails_closeDialog),
                modifier = closeIconModifier.clickable { onClickAction() },
                tint = LocalValueFactoryHolder.localValueFactory.current.iconSecondary.asColor()
            )

            // 3. Rebate Items Loop (Loops and calls RebateItem directly)
            for (activity in rebateActivities) {
                // Every row is composed at once in a plain loop, with no lazy list. With an empty
                // list, only the close icon shows.
                val itemModifier = Modifier
                    .fillMaxWidth(1.0f)

                // Directly use the activity properties as arguments
                RebateItem(
                    modifier = itemModifier,
                    name = activity.name,
                    amount = activity.accumulatedAmount
                )
            }
        }
    }
}
