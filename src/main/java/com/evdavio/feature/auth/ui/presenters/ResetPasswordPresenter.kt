package com.evdavio.feature.auth.ui.presenters

import account.registration.api.AuthRepositoryHolder
import account.registration.api.PasswordValidationMessagesService
import account.registration.fields.PasswordField
import address.ResetPasswordFetchData
import app.auth.usecases.UpdatePasswordUseCase
import app.auth.web.RegistrationView
import app.coroutines2.BasePresenter
import app.coroutines2.getOrCreateScope
import callback.ApiObserver
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.feature.auth.domain.usecases.ResetPasswordUseCase
import cta.CtaProcessorRegistry
import kotlinx.coroutines.launch
import validation.Validator
import javax.inject.Inject

/**
 * Reset-password screen: first asks for a PIN to be sent to the email or username
 * (REQUEST_RESET_PASSWORD_PIN), then sets the new password (RESET_PASSWORD). The server calls run
 * in ResetPasswordFetchData, ResetPasswordSubmit and PasswordUpdate.
 */
class ResetPasswordPresenter @Inject constructor(
    val resetPasswordUseCase: ResetPasswordUseCase,
    val updatePasswordUseCase: UpdatePasswordUseCase,
    val passwordValidationMessages: PasswordValidationMessagesService,
    val passwordValidation: AuthRepositoryHolder,
    val ctaHandler: CtaProcessorRegistry,
) : BasePresenter<RegistrationView>() {

    enum class Mode { REQUEST_RESET_PASSWORD_PIN, RESET_PASSWORD }

    /** The outcome of checking the new password rows: [code] 0 valid, -1 [row] failed its rules, -2 no match. */
    class ValidationResult(val row: PasswordField, val code: Int)

    var mode: Mode = Mode.REQUEST_RESET_PASSWORD_PIN

    val validator = Validator()

    /** The validation messages the password rows show; null until start's request returns. */
    var translations: RegistrationTranslationsModel? = null
        private set

    fun setTranslations(translations: RegistrationTranslationsModel) {
        this.translations = translations
    }

    /** Asks for the validation messages; the view gets them through showTranslations. */
    fun start() {
        passwordValidationMessages.execute(TranslationsCallback(), null)
    }

    fun stop() {
        passwordValidationMessages.cancel()
        cancelScope()
    }

    fun requestDataFromServer() {
        getOrCreateScope().launch { ResetPasswordFetchData(this@ResetPasswordPresenter).run() }
    }

    inner class TranslationsCallback : ApiObserver<RegistrationTranslationsModel>() {
        override fun onSuccess(t: RegistrationTranslationsModel) {
            if (isAttached) view?.showTranslations(t)
        }

        override fun onApiError(exception: BvApiException) {
            if (isAttached) view?.showErrorView(exception.message)
        }

        override fun onNetworkError(exception: NetworkConnectionException) {
            if (isAttached) view?.showErrorView(exception.customErrorMessage)
        }
    }
}
