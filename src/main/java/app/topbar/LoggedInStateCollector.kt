package app.topbar

import app.account.FormattedBalance
import kotlinx.coroutines.flow.FlowCollector

class LoggedInStateCollector<T>(
	private val upstream: FlowCollector<TopAppBarState>,
	private val formattedBalance: FormattedBalance,
	private val unreadMessageExists: Boolean
) : FlowCollector<T> {
	/**
	 * Each value is cast to Int as the warning count; a non-Int value throws ClassCastException.
	 */
	override suspend fun emit(value: T) {
		upstream.emit(
			TopAppBarState(
				balance = formattedBalance.balance,
				bonusBalance = formattedBalance.promotionalBalance,
				isLoggedIn = true,
				numberOfWarnings = value as Int,
				hasUnreadMessage = unreadMessageExists
			)
		)
	}
}
