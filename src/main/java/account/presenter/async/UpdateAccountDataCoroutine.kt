package account.presenter.async

import accountrepository.UpdateAccountResult
import android.view.View
import com.evdavio.bettingapp.R
import com.evdavio.core.accountmanager.currentState
import com.evdavio.feature.account.ui.presentation.presenters.SettingsPresenter

/**
 * The price-change percentage and line-change flag are read from the account manager's current state when this
 * runs, not passed in by the caller.
 */
suspend fun SettingsPresenter.updateAccountData(
    emailNotLogin: Boolean,
    markettingOptinSmsLogin: Boolean,
    markettingOptinDisplayLogin: Boolean,
    markettingOptinPhoneLogin: Boolean,
    promotionId: Int,
) {
    val result =
        updateAccountUseCase.updateAccountRepository.updateAccount(
            emailNotLogin,
            markettingOptinSmsLogin,
            markettingOptinDisplayLogin,
            markettingOptinPhoneLogin,
            accountManager.currentState.settings.priceFluctuation,
            accountManager.currentState.settings.acceptLineChanges,
            promotionId,
        )
    // Only Success and Failure are handled; a failure shows the message the repository returned.
    when (result) {
        is UpdateAccountResult.Success -> {
            showSaveAccountSuccessMessage()
        }

        is UpdateAccountResult.Failure -> {
            showErrorMessage(result.errorMessage)
        }
    }
}

/** Hides the loading state and tells the user that the settings were saved. */
private fun SettingsPresenter.showSaveAccountSuccessMessage() {
    view?.apply {
        hideLoading()
        messageText.text = getString(R.string.general_success)
        separatorView.visibility = View.VISIBLE
    }
}
