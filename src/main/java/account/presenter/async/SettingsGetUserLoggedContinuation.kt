/*
 * Fetches the logged-in account and shows its error message on failure. On success it first writes
 * the account details into the account manager through a committed transaction, even when
 * detached. Then, only while the view is attached, it sets up the odds spinner and option switches
 * from stored preferences and account settings, updates the security views, and reveals the action
 * button.
 */
package account.presenter.async

import android.widget.ArrayAdapter

import androidx.core.view.isVisible

import com.evdavio.feature.account.R
import com.evdavio.feature.account.ui.presentation.presenters.SettingsPresenter
import com.evdavio.feature.auth.domain.data.models.toAccountInfo
import com.evdavio.feature.mibetra.domain.OddsType

import app.analytics.AnalyticsEvents
import app.auth.usecases.GetAccountResult
import app.listeners2.SpinnerSelectionListener
import mibetra.OddsConstants

internal suspend fun SettingsPresenter.settingsGetUserLoggedContinuation() {
    when (val response = getAccountUserLoggedUseCase("")) {
        is GetAccountResult.Failure -> {
            showErrorMessage(response.error.message)
        }
        is GetAccountResult.Success -> {
            AnalyticsEvents.logBreadcrumb("Account Changed [ SettingPresenter - getUserLogged ]")
            // commit runs before the view code below reads getCurrentState.
            accountManager.createTransaction().apply {
                updateInfo(response.account.accountDetails.toAccountInfo())
                commit()
            }
            if (isAttached()) {
                view?.apply {
                    // The switch states come from the presenter's account manager, not the activity's
                    val presenterAccountManager = this@settingsGetUserLoggedContinuation.accountManager
                    // The switch is on only when priceFluctuation is exactly 100; any other value,
                    // such as 99, leaves it off.
                    val isRockSolid = presenterAccountManager.getCurrentState().settings.priceFluctuation == 100
                    val isFirstBetPlaced = presenterAccountManager.getCurrentState().settings.acceptLineChanges
                    val adapter = ArrayAdapter<String>(
                        this@apply,
                        R.layout.item_spinner,
                        resources.getStringArray(R.array.odds_array)
                    )
                    adapter.setDropDownViewResource(R.layout.spinner_item_layout)
                    spinner.adapter = adapter

                    spinner.onItemSelectedListener = SpinnerSelectionListener(this@apply)
                    // Falls back to OddsConstants.DECIMAL_PLACES when no "ODDS_TYPE" value is
                    // stored; OddsType.fromId then picks the spinner index.
                    val defaultOdds = storeLazy.value.getInt("ODDS_TYPE", OddsConstants.DECIMAL_PLACES)
                    spinner.setSelection(OddsType.fromId(defaultOdds).index)
                    // On only when the feature flag is enabled and the stored "QUICK_BET" value is
                    // true; a missing value counts as false.
                    autoSwitch.isChecked = featureFlag.isEnabled("AD_8985_USE_QUICK_BET_BY_DEFAULT")
                            && storeLazy.value.getBoolean("QUICK_BET", false)
                    viewConfiguration.initializeLayout(accountManager.getCurrentState().account)
                    optionSwitch.isChecked = isRockSolid
                    secondOptionSwitch.isChecked = isFirstBetPlaced
                }

                // Runs between the two view blocks, before the separator is hidden and the button
                // shown.
                updateSecurityViews()

                view?.apply {
                    separatorView.isVisible = false
                    actionButton.isVisible = true
                }

                // Loading is hidden only on this attached success path.
                view?.hideLoading()
            }
        }
    }
}
