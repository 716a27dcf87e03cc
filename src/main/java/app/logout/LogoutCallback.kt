/*
 * Logging out always ends with the presenter's onLogoutFinished, whether the request succeeds or
 * fails; on success the Intercom session is reset first when the flag is on.
 */
package app.logout

import address.TwoFactorNavigation
import app.chat.IntercomChatService
import callback.ErrorMessageCallback
import com.evdavio.apiclient.data.models.account.LogoutModel
import com.evdavio.feature.flags.FeatureFlag

class LogoutCallback(
    val featureFlag: FeatureFlag,
    val targetPresenter: TwoFactorNavigation,
) : ErrorMessageCallback<LogoutModel>() {

    /**
     * The message is not shown, so a failed logout closes the flow the same way a successful one
     * does.
     */
    override fun showError(message: String) {
        this.targetPresenter.onLogoutFinished()
    }

    override fun onSuccess(response: LogoutModel) {

        // The chat session is only reset when Intercom is in use
        if (featureFlag.isEnabled("AD_10062_REPLACE_ZENDESK_WITH_INTERCOM")) {
            IntercomChatService.reset()
        }
        this.targetPresenter.onLogoutFinished()
    }
}
