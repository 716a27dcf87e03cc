/*
 * Resolves a redirection for the given URL. On success it hides progress and posts an
 * open-external-URL message on the bus; on failure it hides progress and shows the error
 * description.
 */
package account.presenter.async

import com.evdavio.core.navigation.model.ContactUsCta
import com.evdavio.feature.account.ui.presentation.presenters.AccountVerificationPresenter
import app.result.ApiResult2

internal suspend fun AccountVerificationPresenter.doRedirectContinuation(url: String) {
    when (val result = redirectionUrlUseCase(url)) {
        is ApiResult2.Success -> {
            view?.showProgress(show = false)
            // A missing redirection is posted as an empty string rather than skipped.
            bus.post(ContactUsCta.OpenExternalUrl.ctaMessage(result.value.redirection.orEmpty()))
        }

        is ApiResult2.Failure -> {
            view?.showProgress(show = false)

            view?.showError(result.error.description)
        }
    }
}
