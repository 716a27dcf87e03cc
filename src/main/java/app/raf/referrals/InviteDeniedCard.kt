/*
 * Shows a centred column with a message above a contact-us button. The caller supplies both the
 * text and the click action, and the card keeps no state of its own.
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.textfield.Text
import app.ui.button.PrimaryTextButton

/**
 * The message is shown as given. onContactUs is a plain constructor parameter copied into a public
 * property, so callers read it just like a val parameter.
 */
class InviteDeniedCard(val message: String, onContactUs: () -> Unit) {

    val onContactUs: () -> Unit = onContactUs

    @Composable
    operator fun invoke() {
        // There is 24 dp of horizontal and 32 dp of vertical padding around the content, and
        // spacedBy puts 24 dp between the text and the button.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 32.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                modifier = Modifier
                    .testTag("raf2_inviteDeniedCard_description"),
                text = message,
                textAlign = TextAlign.Center,
            )
            // The label comes from a string resource, so it follows the app's locale. A click goes
            // straight to the caller's lambda.
            PrimaryTextButton(
                modifier = Modifier
                    .testTag("raf2_inviteDeniedCard_contactUs"),
                text = stringResource(R.string.REFERRAL_CONTACT_US_LABEL),
                onClick = onContactUs,
            )
        }
    }
}
