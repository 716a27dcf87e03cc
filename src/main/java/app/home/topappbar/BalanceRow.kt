/*
 * Animates the top bar's balance area as it switches between three BalanceVisibility states. Both
 * clickable forms call the same onClick. The visible form shows funds and balance, split by a thin
 * divider. The hidden form shows only a "Show balance" prompt, and the unavailable form shows
 * nothing.
 */
package app.home.topappbar

import app.theme3.asColor
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder
import app.theme.AppThemeKey
import app.textfield.StyledText

@Composable
fun BalanceRow(
  state: BalanceVisibility,
  modifier: Modifier,
  onClick: () -> Unit,
  balance: String,
  funds: String,
) {
  AnimatedContent(
    targetState = state,
    modifier = modifier,
    contentAlignment = Alignment.Center,
    label = "BalanceRowAnimation",
  ) {
    // it is the target state given to each piece of content, not the outer state. So content that
    // is leaving keeps drawing its own branch while the animation runs.
    when (it) {
      // Unavailable composes nothing, which leaves the animated slot empty; moving to or from it
      // still animates the other content.
      BalanceVisibility.Unavailable -> Unit
      BalanceVisibility.Visible -> Row(
        modifier = Modifier
          .clickable(onClick = onClick)
          .testTag("homeTopAppBar_hideBalanceNode"),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Text(
          buildAnnotatedString {
            // The inline placeholder key must match a key in the inlineContent map passed below,
            // or no icon is drawn before the funds text.
            appendInlineContent("bonus_icon")
            append(" ")
            append(funds)
          },
          modifier = Modifier.testTag("homeTopAppBar_fundsText"),
          color = LocalValueFactoryHolder.localValueFactory.current.balancePositive.asColor(),
          inlineContent = iconStyles,
          style = AppThemeKey.current.body(),
        )
        // A vertical rule 1 dp wide and 12 dp tall separates funds from balance. The row's 12 dp
        // spacedBy puts equal gaps on both sides of it.
        Box(
          Modifier
            .size(width = 1.dp, height = 12.dp)
            .background(LocalValueFactoryHolder.localValueFactory.current.dividerLight.asColor()),
        )
        StyledText(balance, modifier = Modifier.testTag("homeTopAppBar_balanceText"), color = LocalValueFactoryHolder.localValueFactory.current.balancePositive.asColor())
      }
      BalanceVisibility.Hidden -> Box(
        modifier = Modifier
          .clickable(onClick = onClick)
          .testTag("homeTopAppBar_showBalanceButton"),
        contentAlignment = Alignment.Center,
      ) {
        StyledText("Show balance")
      }
    }
  }
}
