package account.presenter.async

import accountrepository.UpdateAccountResult
import com.evdavio.core.accountmanager.currentState
import com.evdavio.feature.account.ui.presentation.presenters.SettingsPresenter

/**
 * The account id and verification flag are read from the account manager's current state when this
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
            accountManager.currentState.account.accountId,
            accountManager.currentState.account.isVerified,
            promotionId,
        )
    // Only Success and Failure are handled; a failure shows the message the repository returned.
    when (result) {
        is UpdateAccountResult.Success -> {
            showSaveAccountSuccessMessage()
        }

        is UpdateAccountResult.Failure -> {
            showErrorMessage(result.message)
        }
    }
}
