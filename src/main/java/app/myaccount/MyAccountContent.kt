package app.myaccount

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.myaccount.AccountScreen.AccountDetails
import app.myaccount.AccountScreen.CashierCard
import app.myaccount.AccountScreen.LoadingIndicator
import app.myaccount.AccountScreen.MenuItem
import app.textfield.SecondaryText
import app.theme2.LocalValueFactoryHolder
import app.theme3.asColor
import app.ui.button.ButtonPaddings
import app.ui.widgets.loadingPlaceholder

/**
 * Body of the account screen. It lays out an outer scrolling column with the header, the menu
 * buttons, a divider, the logout button and a login-info row, plus a loader while loading.
 */
@Composable
fun MyAccountContent(
    state: MyAccountUiState,
    actions: MyAccountTranslations,
    onEvent: (MyAccountUiEvent) -> Unit,
) {
    // The whole content is blurred while the overlay shows
    val blurRadius by animateDpAsState(
        targetValue = if (state.showLoadingOverlay) 6.dp else 0.dp,
        label = "loading blur",
    )
    Box(Modifier.fillMaxSize()) {
        // The blur comes before the scroll, so the whole scrolled content is blurred. The padding
        // comes after it, so the padding scrolls with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .blur(blurRadius)
                .verticalScroll(rememberScrollState())
                .padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Inner column with the account header and the cashier card
            Column(
                modifier = Modifier.padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                AccountDetails(state, actions, onEvent, Modifier.fillMaxWidth())
                CashierCard(state, actions, onEvent, Modifier)
            }

            MenuButton(2131232426, actions.betHistory, "myAccountBetHistoryButtonTag") {
                onEvent(MyAccountUiEvent.OpenBetHistory)
            }
            if (state.showMyTransactionsButton) {
                MenuButton(2131232427, actions.myTransactions, "myAccountMyTransactionsButtonTag") {
                    onEvent(MyAccountUiEvent.OpenMyTransactions)
                }
            }
            MenuButton(2131232424, actions.lottery, "myAccountLotteryButtonTag") {
                onEvent(MyAccountUiEvent.OpenLottery)
            }
            MenuButton(2131232420, actions.bankingHistory, "myAccountBankingHistoryButtonTag") {
                onEvent(MyAccountUiEvent.OpenBankingHistory)
            }
            // Only this button takes its badge from the state. Every other menu button has none.
            MenuButton(
                2131232432,
                actions.accountVerification,
                "myAccountAccountVerificationButtonTag",
                showBadge = state.showAccountVerificationWarning,
            ) {
                onEvent(MyAccountUiEvent.OpenAccountVerification)
            }
            MenuButton(2131232430, actions.saferGamblingPortal, "myAccountSgpButtonTag") {
                onEvent(MyAccountUiEvent.OpenSaferGamblingPortal)
            }
            if (state.showReferAFriendButton) {
                MenuButton(2131232429, actions.referAFriend, "myAccountReferAFriendButtonTag") {
                    onEvent(MyAccountUiEvent.OpenReferAFriend)
                }
            }
            MenuButton(2131232428, actions.myPersonalDetails, "myAccountPersonalDetailsButtonTag") {
                onEvent(MyAccountUiEvent.OpenMyPersonalDetails)
            }
            MenuButton(2131232431, actions.settings, "myAccountSettingsButtonTag") {
                onEvent(MyAccountUiEvent.OpenSettings)
            }
            // Change password and security settings each have their own flag. Both can be visible
            // at once.
            if (state.showChangePasswordButton) {
                MenuButton(2131232421, actions.changePassword, "myAccountChangePasswordButtonTag") {
                    onEvent(MyAccountUiEvent.OpenChangePassword)
                }
            }
            if (state.showSecuritySettingsButton) {
                MenuButton(2131232421, actions.securitySettings, "myAccountSecuritySettingsButtonTag") {
                    onEvent(MyAccountUiEvent.OpenSecuritySettings)
                }
            }

            HorizontalDivider(color = LocalValueFactoryHolder.localValueFactory.current.dividerLight.asColor())

            TextButton(
                onClick = { onEvent(MyAccountUiEvent.LogOut) },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .testTag("myAccountLogoutButtonTag"),
                contentPadding = ButtonPaddings.textButton,
                content = SecondaryButtonContent(actions),
            )

            Spacer(Modifier)

            // Row with the last login date and the session time. Only null is replaced by the
            // placeholder; a blank string is shown as it is, but with the shimmer on.
            Row(modifier = Modifier.fillMaxWidth()) {
                val lastLoggedIn = state.lastLogin
                SecondaryText(
                    text = lastLoggedIn ?: "last logged in date placeholder",
                    modifier = Modifier.loadingPlaceholder(lastLoggedIn.isNullOrBlank()),
                )
                val sessionTime = state.sessionDuration
                SecondaryText(
                    text = sessionTime ?: "session time placeholder",
                    modifier = Modifier.loadingPlaceholder(sessionTime.isNullOrBlank()),
                )
            }
        }

        // The loader is drawn over the column, and only while the overlay shows. The blur above
        // uses the same flag.
        if (state.showLoadingOverlay) {
            LoadingIndicator(Modifier.fillMaxSize())
        }
    }
}

/** One full-width menu entry of the account screen. */
@Composable
private fun MenuButton(
    icon: Int,
    text: String,
    tag: String,
    showBadge: Boolean = false,
    onClick: () -> Unit,
) {
    MenuItem(
        icon = painterResource(icon),
        text = text,
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().testTag(tag),
        contentDescription = null,
        showBadge = showBadge,
    )
}
