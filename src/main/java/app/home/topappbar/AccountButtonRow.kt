/*
 * Draws the account profile icon button inside a BadgedBox, with a badge giving the number of
 * verification warnings, and passes the caller's onClick to the icon button.
 */
package app.home.topappbar

import app.theme3.asColor
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder

@Composable
fun AccountButtonRow(numberOfVerificationWarnings: Int, onClick: () -> Unit) {
  BadgedBox(
    badge = {
      if (numberOfVerificationWarnings != 0) {
        Badge(
          modifier = Modifier
            .testTag("homeTopAppBar_accountBadge")
            .offset(x = (-6).dp),
          containerColor = LocalValueFactoryHolder.localValueFactory.current.badgeBackground.asColor(),
        ) {
          Text(numberOfVerificationWarnings.toString())
        }
      }
    },
  ) {
    IconButton(
      onClick = onClick,
      modifier = Modifier.testTag("homeTopAppBar_accountButton"),
      content = TopBarComposables.profileIconComposable,
    )
  }
}
