/*
 * Draws a full-screen column, padded 16 dp, that centres the not-found message with the OK button
 * below it. A tap on the button only calls onOkClick; nothing else is handled here.
 */
package offers.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.textfield.Text
import app.ui.button.PrimaryTextButton
import com.evdavio.feature.offers.R

/**
 * Shown in place of an offer that cannot be found: the message and an OK button that leaves it.
 */
@Composable
internal fun ErrorContent(onOkClick: () -> Unit) {
  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(16.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The test tag lets UI tests find the not-found message.
    Text(text = stringResource(R.string.offer_damaged), modifier = Modifier.testTag("offer_details_not_found"))
    // The 16 dp top padding keeps the button apart from the message above it.
    PrimaryTextButton(
      onClick = onOkClick,
      text = stringResource(R.string.app_ok),
      modifier = Modifier.padding(top = 16.dp)
    )
  }
}
