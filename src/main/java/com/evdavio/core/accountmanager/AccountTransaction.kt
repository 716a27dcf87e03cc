/*
 * A mutable builder of pending account changes, where a property left null means "keep the current
 * value". commit hands the whole object to the callback given at construction; for
 * AccountManagerImpl, that callback merges it into the published state. updateInfo also reports
 * the user id and a breadcrumb or non-fatal log to AnalyticsEvents, depending on which info fields
 * are set.
 */
package com.evdavio.core.accountmanager

import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsEvents as CrashReporter
import java.util.InvalidPropertiesFormatException

/**
 * As a data class, its equals and hashCode cover only the callback, not the pending fields.
 */
data class AccountTransaction(
    private val commitChanges: (AccountTransaction) -> Unit
){
	var settings: AccountSettings? = null
	var info: AccountInfo?= null
	var balance: Balance? = null
	var stakes: Stakes? = null
	var token: String? = null
	var accountServiceLevel: Int? = null
	var isFirstBetPlaced: Boolean? = null
	var isSecondFactorEnabled: Boolean? = null
	var hasPassword: Boolean? = null
	var priceFluctuation: Int? = null
	var lineChangeAccepted: Boolean? = null

	fun withAccountBalance(balance: Balance) = apply { this.balance = balance }

	fun updateSettings(accountSettings: AccountSettings) { settings = accountSettings }

	fun updateStakes(accountStakes: Stakes) { stakes = accountStakes }

	fun updateBalance(accountBalance: Balance) { balance = accountBalance }

	/** Commits an account state restored from a saved instance, like [commit]. */
	fun commitRestoredState() = commit()

	/**
	 * Each call invokes the callback again with this same object and its current fields.
	 */
	fun commit(){
		commitChanges.invoke(this)
	}

	fun updateInfo(accountInfo: AccountInfo){
		apply {
			info = accountInfo
			// The analytics user id is the account number, not the id, and it is set even when the
			// number is empty.
			AnalyticsEvents.setUserId(accountInfo.number)
			val logMessage = "AccountInfo Changed: $accountInfo"
			// The checks run in order, so only the first failing rule is logged. For example,
			// currency "EU" with an empty username logs only the missing-property error.
			if (accountInfo.number.isEmpty() || accountInfo.id.isEmpty() || accountInfo.username.isEmpty() || accountInfo.countryCode.isEmpty()) {
				CrashReporter.logNonFatal(logMessage, InvalidPropertiesFormatException("One of the propertied is not set"))
			} else if (accountInfo.currencyIsoCode.length != 3) {
				CrashReporter.logNonFatal(logMessage, InvalidPropertiesFormatException("Currency Code have wrong format"))
			} else CrashReporter.logBreadcrumb(logMessage)
		}
	}

	// The token is masked so that it does not end up in logs.
	override fun toString(): String =
		"AccountTransaction(settings=${settings?.let { "***" }}, info=$info, balance=$balance, stakes=$stakes, token=${token?.let { "***" }}, accountServiceLevel=$accountServiceLevel, isFirstBetPlaced=$isFirstBetPlaced, isSecondFactorEnabled=$isSecondFactorEnabled, hasPassword=$hasPassword, priceFluctuation=$priceFluctuation, lineChangeAccepted=$lineChangeAccepted)"
}
