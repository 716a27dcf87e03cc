/*
 * Holds reusable composable lambdas for the top bar icons and a fixed balance display. The profile
 * and inbox icons read iconPrimary from the composition local when they run, so they must be
 * called inside a composition that provides it.
 */
package app.home.topappbar

import app.theme3.asColor
import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import app.R
import app.theme2.LocalValueFactoryHolder

object TopBarComposables {
  val profileIconComposable: @Composable () -> Unit = {
    val themeValueFactory = LocalValueFactoryHolder.localValueFactory.current

    Image(
      painter = painterResource(R.drawable.ic_account),
      contentDescription = "Profile",
      colorFilter = ColorFilter.tint(themeValueFactory.iconPrimary.asColor()),
    )
  }

  /**
   * The String argument is not used, so the same bonus icon is drawn for any value.
   */
  val bonusIconComposable: @Composable (String) -> Unit = {
    Icon(painter = painterResource(R.drawable.ic_bonus), contentDescription = "action bar bonus icon")
  }

  /**
   * Always shows the visible state with the fixed logged-in sample, and uses a no-op click that is
   * remembered once.
   */
  val balanceVisibilityToggle: @Composable () -> Unit = {
    val data = HomeTopBarConstants.balanceDisplay
    val onClick = remember { {} }
    val balanceVisibilityState = BalanceVisibility.Visible

    BalanceSection(data.balance, data.funds, balanceVisibilityState, onClick)
  }

  val inboxIconComposable: @Composable () -> Unit = {
    val themeValueFactory = LocalValueFactoryHolder.localValueFactory.current
    Image(
      painter = painterResource(R.drawable.ic_inbox),
      contentDescription = "Customer Inbox",
      colorFilter = ColorFilter.tint(themeValueFactory.iconPrimary.asColor()),
    )
  }
}
