/*
 * Runs a registration form: it loads the step wizard and the form's data, checks the email,
 * username and phone number with remote services, validates the rows, and routes account and
 * contact actions through ctaNavigator. Service results come back either through coroutines
 * started in getOrCreateScope or through inner ApiObserver callbacks, and each one pushes its
 * outcome to the view taken from BasePresenter. The network-error handlers store a retryAction for
 * a later retry. translations is shared state, read both by getTranslation and by row validation.
 * A check's continuation runs only when that check passes.
 */
package address

import app.core.factory.Logger2
import account.registration.api.PasswordValidationMessagesService
import account.registration.api.PhoneNumberVerificationService
import account.registration.api.RegistrationDataService
import account.registration.api.StringTransformer
import account.registration.api.TrackingService
import account.registration.api.UsernameVerificationService
import account.registration.api.AuthRepositoryHolder
import account.registration.api.LicenceRepositoryHolder
import account.registration.fields.BaseValidatedField
import account.registration.fields.CountryFieldContract
import account.registration.fields.EmailField
import account.registration.fields.EmailFieldContract
import account.registration.fields.UsernameFieldContract
import account.registration.fields.ValidatedField
import account.registration.fields.ValidatableField
import emailcheck.EmailCheckerContract
import app.account.signup.AddressData
import app.account.signup.CurrencySelection
import app.auth.usecases.GetAccountUseCase
import app.auth.usecases.GetStepWizardUseCase
import app.auth.usecases.PostLoginStartUseCase
import callbacks2.ErrorListener
import callback.ApiObserver
import app.coroutines2.BasePresenter
import app.coroutines2.getOrCreateScope
import app.cta3.AccountCta
import com.evdavio.core.navigation.model.ContactUsCta
import app.format.FormatSettings
import app.storage2.KeyValueStore
import app.storage2.SecureStorage
import app.tracking.AnalyticsTracker
import cta.CtaProcessorRegistry
import fraud.FraudService
import validation.Validator
import retry.CancelAction

import com.evdavio.apiclient.data.models.account.CountryModel
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.apiclient.data.models.account.stepwizard.RegistrationDataModel
import com.evdavio.apiclient.data.models.account.stepwizard.VerifyUsernameStatusModel
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.ApiStatusException
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.domain.usecases.CreateAccountUseCase
import com.evdavio.feature.auth.domain.usecases.PostLoginFinishUseCase
import com.evdavio.feature.auth.domain.usecases.StepResult
import com.evdavio.feature.auth.domain.usecases.VerifyEmailUseCase
import com.evdavio.feature.flags.FeatureFlag

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Email verification, post-login and the step wizard run as coroutines in the presenter's scope.
 * Registration data, translations, username and phone checks run through callback services that
 * cancelRequests can stop.
 */
class RegistrationPresenter @Inject constructor(
    val validator: Validator,
    val verifyEmailUseCase: VerifyEmailUseCase,
    val verifyUsername: UsernameVerificationService,
    val verifyPhoneNumber: PhoneNumberVerificationService,
    val getStepWizard: GetStepWizardUseCase,
    val createAccountUseCase: CreateAccountUseCase,
    val buildTrackingMode: TrackingService,
    val postLoginStartUseCase: PostLoginStartUseCase,
    val getRegistrationData: RegistrationDataService,
    val fraudChecker: FraudService,
    val fetchRegistrationTranslations: PasswordValidationMessagesService,
    val postLoginFinishUseCase: PostLoginFinishUseCase,
    val trackData: AnalyticsTracker,
    val getAccountUseCase: GetAccountUseCase,
    val accountManager: AccountManagerProxy,
    val getTokenKeyUseCase: StringTransformer,
    val localStorage: KeyValueStore,
    val secureLocalStorage: SecureStorage,
    val featureFlag: FeatureFlag,
    val ctaNavigator: CtaProcessorRegistry,
    val fetchPasswordValidationRulesUseCase: AuthRepositoryHolder,
    val getLicenceUseCase: LicenceRepositoryHolder
) : BasePresenter<ErrorListener>(), EmailCheckerContract.Presenter {
    /**
     * Replaced by the network-error handler of RegistrationDataCallback or TranslationsCallback.
     * The handler builds it from this presenter (and, for registration data, from the failing
     * callback), and it is never cleared here.
     */
    var retryAction: CancelAction? = null
    override var pendingEmail: String? = null
    /**
     * Passed to every row's validate2 and read by getTranslation. While it is null, getTranslation
     * falls back to its default.
     */
    var translations: RegistrationTranslationsModel? = null
    var selectedCode = ""

    /**
     * Starts the form: the step wizard is loaded first (then the password rules, see
     * registrationFetchValidationRules); the screen asks for the form's data once it has the steps.
     */
    fun start() {
        // The loading state shown here stays up until the launched work reports back to the view.
        view?.showLoading()
        getOrCreateScope().launch { registrationFetchStepWizard() }
    }

    /** An email that already has an account: the customer is sent to recover it. */
    fun recoverAccount() {
        ctaNavigator.processCta(AccountCta.ForgotPassword)
    }

    fun openLiveChat() {
        ctaNavigator.processCta(ContactUsCta.LaunchContactUs())
    }

    /** Drops the requests still running when the screen goes. */
    fun cancelRequests() {
        // Only the four callback-driven services are cancelled here. Coroutines launched by start,
        // verifyEmail and postLogin are not part of this call.
        getRegistrationData.cancel()
        fetchRegistrationTranslations.cancel()
        verifyUsername.cancel()
        verifyPhoneNumber.cancel()
    }

    fun onCtaClicked() {
        // The Complete action is processed before the view is told of success.
        ctaNavigator.processCta(AccountCta.Complete)
        view?.showSuccess()
    }

    fun fetchRegistrationData(product: String) {
        // The spinner is hidden again by onSuccess, or by showError on an API or network error.
        view?.showLoading()
        getRegistrationData.execute(RegistrationDataCallback(product), RegistrationDataService.RegistrationDataRequest(product))
    }

    /**
     * A null translations or a null lookup both give defaultValue. For example,
     * getTranslation("x", "Password") returns "Password" before any translations are set.
     */
    fun getTranslation(translationCode: String, defaultValue: String) = translations?.getTranslationForKeyCodeOrNull(translationCode) ?: defaultValue

    /**
     * product is kept on the callback, and the callback itself is handed to RegisterActionFactory
     * when a network error occurs.
     */
    inner class RegistrationDataCallback(val product: String) : ApiObserver<RegistrationDataModel>() {
        public override fun onApiError(e: BvApiException) {
            // The status's extracted message is preferred over the exception's own message.
            // showError also hides the loading state.
            this@RegistrationPresenter.showError(e.status?.extractedStatusErrorMessage ?: e.message)
        }

        public override fun onNetworkError(e: NetworkConnectionException) {
            // The retry action is stored before the error is shown. The message then reaches the
            // view twice: as an error (an empty string when absent) and as an info message (which
            // may be null).
            retryAction = RegisterActionFactory(this@RegistrationPresenter, this)
            showError(e.customErrorMessage ?: "")
            view?.showInfoMessage(e.customErrorMessage)
        }

        public override fun onSuccess(model: RegistrationDataModel) {
            // Results that arrive after the view has detached are dropped before any view call.
            if (!isAttached || model == null) return
            view?.hideLoading()

            // Phone countries and the currency dialog appear only when settings exist. The dialog
            // preselects the currencyId from FormatSettings.copyDefaults().
            model.settings?.let { settings ->
                settings.phoneNumberCountries?.let { view?.showCountries(it) }
                model.currencies?.let { displayData ->
                    view?.showDialog(CurrencySelection(displayData, FormatSettings.copyDefaults().currencyId, null, settings.currencySettings))
                }
            }
            val countries: List<CountryModel> = model.countries ?: emptyList()
            // Without a blocked-country list every country is offered for the address.
            countries.filterNot { country -> model.settings?.addressBlockedCountries?.any { it.isoCode.equals(country.isoCode, ignoreCase = true) } ?: false }.let {
                // The filtered countries are copied into a new ArrayList with the default
                // countryId. Any missing mappings, territories or lists become empty.
                view?.showFieldErrors(
                    AddressData(
                        ArrayList(it),
                        FormatSettings.copyDefaults().countryId,
                        model.addressMappings ?: emptyList(),
                        model.countryTerritories?.counties ?: emptyMap(),
                        model.countryTerritories?.states ?: emptyMap(),
                        model.brimeTixCountries ?: emptyList()
                    )
                )
            }

            // Security questions are always sent, as an empty list when the model has none.
            view?.showSpinnerOptions(model.securityQuestions ?: emptyList())

            model.acquisitionImages?.let { view?.showAcquisitionImages(it) }
            model.termsConditionsVersion?.let { view?.showWarning(it) }
            model.nationalities?.let { view?.showNationalities(it) }
        }
    }

    /**
     * Reruns the remote check for one row. The DialogResultListener, built from position, this
     * presenter and the rows, runs only when that check passes.
     */
    fun retryRow(rowData: ArrayList<ValidatedField<*>>, position: Int) {
        // position must lie inside rowData, or an IndexOutOfBoundsException is thrown.
        val row = rowData[position]
        val invokeOnSuccess: () -> Unit = DialogResultListener(position, this, rowData)
        // The first matching contract wins, so a row that is both an email and a username row is
        // checked as email. Each matched row must also be a ValidatableField, or the cast throws.
        if (row is EmailFieldContract) {
            verifyEmail((row as ValidatableField).getValue(), invokeOnSuccess)
        } else if (row is CountryFieldContract) {
            verifyPhoneNumber((row as ValidatableField).getValue(), invokeOnSuccess)
        } else if (row is UsernameFieldContract) {
            verifyUsername((row as ValidatableField).getValue(), invokeOnSuccess)
        } else {
            // A row of any other type leads to showSecondStep and a debug log, with no remote
            // call.
            view?.showSecondStep()
            Logger2.d("Unhandled instance of RemoteVerifiable")
        }
    }

    inner class TranslationsCallback : ApiObserver<RegistrationTranslationsModel>() {

        override fun onApiError(e: BvApiException) {
            this@RegistrationPresenter.showError(e.status?.extractedStatusErrorMessage ?: e.message)
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            // The translations retry is built from the presenter alone, unlike the
            // registration-data retry.
            retryAction = ChipRowLayout(this@RegistrationPresenter)
            showError(e.customErrorMessage ?: "")
            view?.showInfoMessage(e.customErrorMessage)
        }

        override fun onSuccess(model: RegistrationTranslationsModel) {
            if (model != null) {
                view?.showTranslations(model)
            } else {
                Logger2.d("Cannot fetch password validation translations.")
            }
        }
    }

    internal fun showError(message: String?) {
        // Hiding the loading state first means every error path through here also ends the
        // spinner.
        view?.hideLoading()
        view?.showErrorMessage(message)
    }

    fun verifyEmail(email: String, doOnNext: () -> Unit) {
        // The view moves to the email field before the verification starts.
        view?.navigateTo(EmailFieldContract::class.java)
        getOrCreateScope().launch {
            // Failure passes the error message on, and its last flag is true for any error that is
            // not an ApiStatusException. Cancelled is the only outcome that runs doOnNext.
            // Unstarted and Completed each show their own view state for the email.
            when (val result = verifyEmailUseCase.verifyEmail(email)) {
                is StepResult.Failure ->
                    view?.showVerificationCode(
                        email,
                        result.error.message,
                        result.error !is ApiStatusException
                    )
                is StepResult.Cancelled -> {
                    view?.showMessage(email)
                    doOnNext.invoke()
                }
                is StepResult.Unstarted -> view?.showNotice(email)
                is StepResult.Completed -> view?.showPrompt(email)
            }
        }
    }

    /**
     * The email row's own check: the row's callback hears of an email that is free to use.
     */
    override fun verifyEmail(email: String, callback: EmailCheckerContract.Callback) {
        // The callback always receives true with a null third argument, and it is reached only
        // through the Cancelled branch of the other verifyEmail.
        verifyEmail(email) { callback.onEmailChecked(email, true, null) }
    }

    fun verifyUsername(username: String, doOnNext: () -> Unit) {
        // The callback stores the username in its field named email, and reports status under that
        // value.
        verifyUsername.execute(
            UsernameAvailabilityCallback(username, doOnNext),
            UsernameVerificationService.UsernameRequest().apply { this.username = username }
        )
    }

    /**
     * Finishes the sign-in that follows a new account, with the login's operation token.
     */
    fun postLogin(authOperationToken: String) {
        getOrCreateScope().launch { RegistrationPostLogin(this@RegistrationPresenter, authOperationToken).run() }
    }

    fun verifyPhoneNumber(phoneNumber: String, doOnNext: () -> Unit) {
        // As with email, the view moves to the country field before the request goes out.
        view?.navigateTo(CountryFieldContract::class.java)
        verifyPhoneNumber.execute(
            PhoneVerificationCallback(phoneNumber, doOnNext),
            PhoneNumberVerificationService.PhoneNumberRequest(phoneNumber)
        )
    }

    private inner class PhoneVerificationCallback(val phoneNumber: String, val doOnNext: () -> Unit) : ApiObserver<StatusBaseModel>() {
        /**
         * API errors report false together with the server status. Network errors below report
         * false with a null status and the custom message, or an empty string when there is none.
         */
        public override fun onApiError(e: BvApiException) {
            view?.let {
                it.showRegistrationStatus(phoneNumber, false, e.status, e.message)
            }
        }

        public override fun onNetworkError(e: NetworkConnectionException) {
            view?.let {
                it.showRegistrationStatus(phoneNumber, false, null, e.customErrorMessage ?: "")
            }
        }

        public override fun onSuccess(value: StatusBaseModel) {
            // A missing status counts as not allowed, so doOnNext runs only when status.isSuccess
            // is true.
            val allowedToContinue = value.status?.isSuccess ?: false

            view?.let {
                it.showRegistrationStatus(phoneNumber, allowedToContinue, value.status, "")
            }
            if (allowedToContinue) {
                doOnNext.invoke()
            }
        }
    }

    inner class UsernameAvailabilityCallback(val email: String, val doOnNext: () -> Unit) : ApiObserver<VerifyUsernameStatusModel>() {
        /**
         * The failure reporting mirrors the phone callback, but it goes through showSubmitStatus.
         */
        override fun onApiError(e: BvApiException) {
            view?.let {
                it.showSubmitStatus(email, false, e.status, e.message)
            }
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            view?.let {
                it.showSubmitStatus(email, false, null, e.customErrorMessage ?: "")
            }
        }

        override fun onSuccess(value: VerifyUsernameStatusModel) {
            view?.let {
                it.showSubmitStatus(email, value.isAvailable(), value.status, "")
            }
            // The continuation runs only for an available username. The view is told either way.
            if (value.isAvailable()) {
                doOnNext.invoke()
            }
        }
    }

    fun validateRows(rows: List<ValidatedField<*>>, account: AccountCreationModel?): Boolean {
        var success = true
        // validate2 sits left of && so every row is still validated after one fails, and each can
        // show its error. For example, rows that give true, false, true make three calls and
        // return false. An empty list returns true.
        rows.forEach { row -> success = row.validate2(validator, account, translations) && success }
        return success
    }

    internal fun logAndShowError(message: String?) {
        // Unlike showError, this also logs the message and clears the form.
        Logger2.d(message)
        view?.let {
            it.hideLoading()
            it.showErrorMessage(message)
            it.clearForm()
        }
    }

    companion object {

        // An email row with a pending check or without a verification model ends the scan with true;
        // a validation error or a failed remote verification ends it with false.
        fun checkPendingVerification(rows: List<ValidatedField<*>>): Boolean {
            // Rows are scanned in order and the first decisive row ends the scan. For example, an
            // email row with pendingEmail "a@b" returns true even when a later row would fail.
            for (row in rows) {
                val validationError = row.hasValidationError()
                if (row is EmailField) {
                    // For email rows, this is checked before the row's own validation error, so a
                    // pending check takes precedence over that error.
                    if (row.emailChecker?.pendingEmail?.isNotEmpty() == true) {
                        return true
                    }
                    if ((row as? EmailField)?.remoteVerification == null) {
                        return true
                    }
                }
                if (validationError) {
                    return false
                }
                // Rows that are not BaseValidatedField have no remote verification to consult, so
                // they pass once they have no validation error.
                if (row !is BaseValidatedField) {
                    continue
                }
                val remoteVerifiable = row.remoteVerification
                // The row's value must be a String here, or the cast throws a ClassCastException.
                if (remoteVerifiable != null && !remoteVerifiable.isVerified(row.value as String)) {
                    return false
                }
            }
            return true
        }
    }

}
