/*
 * Builds the body of a cashier card: one row of three equal-width buttons, for withdraw, manage
 * payments and deposit, separated by light vertical dividers. It returns a composable lambda
 * rather than drawing anything, so the caller decides which column it runs in. Each click is
 * turned into a MyAccountUiEvent and passed to the supplied callback, and the pending withdrawal
 * count feeds both the withdraw label and that button's badge.
 */
package app.myaccount

import app.theme3.asColor
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.theme2.LocalValueFactoryHolder
import app.myaccount.AccountScreen.CashierButton

fun CashierCardContent(
    game: MyAccountUiState,
    item: MyAccountTranslations,
    onClick: (MyAccountUiEvent) -> Unit
): @Composable ColumnScope.() -> Unit = {
    Row(modifier = Modifier.height(IntrinsicSize.Max), verticalAlignment = Alignment.Top) {
        // With 0 pending the label is the plain withdraw text; with 2 it becomes the withdraw
        // text, a newline, then the pending text with every % replaced by "2".
        val text = item.withdraw + if (game.pendingWithdrawalsCount == 0) "" else "\n" + item.pending.replace("%", game.pendingWithdrawalsCount.toString())
        CashierButton(
            icon = painterResource(2131232433),
            text = text,
            onClick = { onClick(MyAccountUiEvent.OpenWithdrawal) },
            modifier = Modifier.weight(1f),
            badge = game.pendingWithdrawalsCount,
        )
        VerticalDivider(color = LocalValueFactoryHolder.localValueFactory.current.dividerLight.asColor())
        CashierButton(
            icon = painterResource(2131232425),
            text = item.managePayments,
            onClick = { onClick(MyAccountUiEvent.OpenManagePayments) },
            modifier = Modifier.weight(1f),
        )
        VerticalDivider(color = LocalValueFactoryHolder.localValueFactory.current.dividerLight.asColor())
        CashierButton(
            icon = painterResource(2131232422),
            text = item.deposit,
            onClick = { onClick(MyAccountUiEvent.OpenDeposit) },
            modifier = Modifier.weight(1f),
        )
    }
}
