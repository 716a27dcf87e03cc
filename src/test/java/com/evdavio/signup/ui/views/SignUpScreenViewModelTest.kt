/*
 * Drives SignUpScreenViewModel with the real sign-up and sign-in use cases over in-memory versions
 * of SignUpApi, SignUpDataCache and LoginApiService. The main looper is idled after construction
 * and after each action so that the work the view model has queued runs before uiState is read.
 * The path is: the view model loads the initial standard into steps, validateStep applies each
 * field's rules, and ContinueClicked on the last step submits the body through signUp and then
 * signs in. Sign-in calls loginStart and then loginFinish and leaves the token in the
 * AccountManagerProxy singleton, which every test shares, so each test signs out afterwards.
 * formOf builds variants of the form by delegating to api and overriding only the standard, the
 * validation and signUp.
 */
package com.evdavio.signup.ui.views

import account.registration.api.TrackingService
import android.os.Looper
import app.auth.usecases.PostLoginStartUseCase
import app.signup.SignUpApi
import app.signup.SignUpDataCache
import app.signup.entities.BrimeTixResult
import app.signup.entities.SignUpData
import app.signup.entities.SignUpDate
import app.signup.entities.SignUpRow
import app.signup.entities.SignUpStandard
import app.signup.entities.SignUpStep
import app.signup.entities.SignUpText
import app.signup.entities.SignUpTranslations
import app.signup.model.FormField
import app.signup.validation.AlwaysValidRule
import app.signup.validation.NotBlankRule
import app.signup.validation.NotNullRule
import app.signup.validation.ValidationResult
import com.evdavio.apiclient.data.models.account.LoginFinishPayloadModel
import com.evdavio.apiclient.data.models.account.LoginFinishRequestModel
import com.evdavio.apiclient.data.models.account.LoginFinishResponseModel
import com.evdavio.apiclient.data.models.account.LoginStartPayloadModel
import com.evdavio.apiclient.data.models.account.LoginStartRequestModel
import com.evdavio.apiclient.data.models.account.LoginStartResponseModel
import com.evdavio.apiclient.data.models.account.LoginTryAnotherMethodRequestModel
import com.evdavio.apiclient.data.services.account.LoginApiService
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.models.StatusModel
import com.evdavio.feature.auth.domain.data.repository.PostLoginFinishRepository
import com.evdavio.feature.auth.domain.data.repository.PostLoginStartRepository
import com.evdavio.feature.auth.domain.interactors.GetJwtTokenKeyUseCase
import com.evdavio.feature.auth.domain.usecases.PostLoginFinishUseCase
import com.evdavio.signup.domain.entities.SignUpField
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import signup.FetchInitialSignUpUseCase
import signup.FetchSignUpStandardUseCase
import signup.SignInUseCase
import signup.SubmitSignUpUseCase
import signup.ValidateFieldLazilyUseCase
import signup.ValidateFieldUseCase
import signup.ui.SignUpAction
import java.util.Locale

/** Sign-up (job 45): the form's steps load from the standard, typing fills a field, a blank required field holds the step, Continue submits and signs in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, sdk = [35])
class SignUpScreenViewModelTest {
    /**
     * Gives one "Details" step holding a single firstName text field. Its NotNull and NotBlank
     * rules share the message "Required". The server validation always returns an empty
     * ValidationResult, signUp always succeeds, and the address calls return null.
     */
    private val api = object : SignUpApi {
        override val registrationExpirationState = MutableStateFlow(false)
        override suspend fun getSignUpStandard(countryIso: String, stateIso: String?, registrationId: String, translations: SignUpTranslations?) = null
        override suspend fun getSignUpData() = SignUpData()
        override suspend fun getInitialSignUpStandard(priceFormatId: Int, translations: SignUpTranslations?) = SignUpStandard(
            registrationId = "r1",
            steps = listOf(SignUpStep("Details", null, listOf(SignUpRow(listOf(SignUpText("firstName", "First name", null, null, listOf(NotNullRule("Required"), NotBlankRule("Required")), null))))))
        )
        override suspend fun fetchTranslations(): SignUpTranslations? = null
        override suspend fun validate(fieldName: String, registrationId: String, fieldValue: String?) = ValidationResult()
        override suspend fun searchAddress(registrationId: String, query: String, countryIso: String, id: String?): List<BrimeTixResult>? = null
        override suspend fun retrieveAddress(registrationId: String, id: String): Map<String, String>? = null
        override suspend fun signUp(body: Map<String, String>) = true
    }
    /**
     * Reports itself as expired, returns an empty map and discards anything saved.
     */
    private val cache = object : SignUpDataCache {
        override fun save(data: LinkedHashMap<String, String>) = Unit
        override fun isExpired() = true
        override fun clear() = Unit
        override fun get(): Map<String, String> = emptyMap()
    }

    /**
     * Login always succeeds: loginStart returns payload (false, "op-1") and loginFinish returns
     * token "token-1", which the first test later finds in the account manager.
     * loginTryAnotherMethod throws, so any call to it fails the test.
     */
    private val loginApi = object : LoginApiService {
        override suspend fun loginStart(data: LoginStartRequestModel) = LoginStartResponseModel(LoginStartPayloadModel(false, "op-1")).apply { status = StatusModel(true) }
        override suspend fun loginFinish(data: LoginFinishRequestModel) = LoginFinishResponseModel(LoginFinishPayloadModel("token-1")).apply { status = StatusModel(true) }
        override fun loginTryAnotherMethod(data: LoginTryAnotherMethodRequestModel) = throw UnsupportedOperationException()
    }
    /**
     * The same process-wide instance is passed to SignInUseCase. Sign-ins through it outlive a
     * test unless signOut is called.
     */
    private val accountManager = AccountManagerProxy.getInstance()

    @Test
    fun formLoadsTypingFillsTheFieldAndABlankRequiredFieldHoldsTheStep() {
        val viewModel = SignUpScreenViewModel(
            FetchSignUpStandardUseCase(api), FetchInitialSignUpUseCase(cache), ValidateFieldLazilyUseCase(api),
            ValidateFieldUseCase(api), SubmitSignUpUseCase(api),
            SignInUseCase(
                PostLoginStartUseCase(PostLoginStartRepository(loginApi)), GetJwtTokenKeyUseCase(), TrackingService(RuntimeEnvironment.getApplication()),
                PostLoginFinishUseCase(PostLoginFinishRepository(loginApi)), accountManager
            )
        )
        // Runs the initial load that the constructor queued. Without this, isInitialLoading and
        // registrationId would be read before the standard arrived.
        shadowOf(Looper.getMainLooper()).idle()
        val loaded = viewModel.uiState.value
        assertFalse(loaded.isInitialLoading)
        assertEquals("r1", loaded.registrationId)
        // The only field is still empty, so validateStep returns false and the field gets the
        // rules' "Required" message.
        assertFalse(runBlocking { viewModel.validateStep() })
        assertEquals("Required", (viewModel.uiState.value.steps[0].rows[0].fields[0] as FormField.Text).errorMessage)

        viewModel.onUiEvent(SignUpAction.FieldChanged("firstName", "Ann"))
        // Lets the queued FieldChanged update run before the value is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Ann", (viewModel.uiState.value.steps[0].rows[0].fields[0] as FormField.Text).value)
        // With "Ann" filled in, both rules pass and the step validates.
        assertTrue(runBlocking { viewModel.validateStep() })

        // Continue on the last step submits, then signs the new account in and completes.
        viewModel.onUiEvent(SignUpAction.ContinueClicked)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.uiState.value.completeRegistration)
        // "token-1" is the value loginFinish returned, so this shows that the sign-in after submit
        // wrote it to the shared account.
        assertEquals("token-1", accountManager.getCurrentState().settings.token)
        accountManager.signOut()
    }

    /** The view model over a form of one step whose rows hold [fields]; the server's field check answers with [check], the submits go to [sent]. */
    private fun formOf(vararg fields: SignUpField, sent: MutableList<Map<String, String>> = mutableListOf(), check: suspend () -> ValidationResult = { ValidationResult() }): SignUpScreenViewModel {
        // Delegating with "by api" keeps every other member of the base api, such as the
        // expiration state and the address calls.
        val form = object : SignUpApi by api {
            // Each field gets its own row, so the second field of a test is at rows[1].fields[0].
            override suspend fun getInitialSignUpStandard(priceFormatId: Int, translations: SignUpTranslations?) =
                SignUpStandard(registrationId = "r1", steps = listOf(SignUpStep("Details", null, fields.map { SignUpRow(listOf(it)) })))
            // Every server field check waits on check, which lets a test keep the check pending
            // with a deferred.
            override suspend fun validate(fieldName: String, registrationId: String, fieldValue: String?) = check()
            // Records each submitted body, so a test can read exactly what Continue sent.
            override suspend fun signUp(body: Map<String, String>): Boolean {
                sent += body
                return true
            }
        }
        val viewModel = SignUpScreenViewModel(
            FetchSignUpStandardUseCase(form), FetchInitialSignUpUseCase(cache), ValidateFieldLazilyUseCase(form),
            ValidateFieldUseCase(form), SubmitSignUpUseCase(form),
            SignInUseCase(
                PostLoginStartUseCase(PostLoginStartRepository(loginApi)), GetJwtTokenKeyUseCase(), TrackingService(RuntimeEnvironment.getApplication()),
                PostLoginFinishUseCase(PostLoginFinishRepository(loginApi)), accountManager
            )
        )
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    /**
     * Sends the action and then drains the main looper, so the state has settled before the next
     * action or assertion.
     */
    private fun SignUpScreenViewModel.on(action: SignUpAction) {
        onUiEvent(action)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A date of birth typed as the day, month and year the locale writes is submitted as year-month-day. */
    @Test
    fun theDateOfBirthTypedIsSubmittedAsYearMonthDay() {
        val locale = Locale.getDefault()
        // The date is read in the default locale's day-month-year order. For example, with
        // Locale.UK the input "25121990" splits into 25, 12 and 1990 and is submitted as
        // "1990-12-25".
        Locale.setDefault(Locale.UK)
        try {
            val sent = mutableListOf<Map<String, String>>()
            val viewModel = formOf(SignUpDate("dateOfBirth", "Date of birth", null, null, emptyList()), sent = sent)
            viewModel.on(SignUpAction.FieldChanged("dateOfBirth", "25121990"))
            viewModel.on(SignUpAction.ContinueClicked)
            assertEquals("1990-12-25", sent.single()["dateOfBirth"])
        } finally {
            // Restoring the locale and signing out in finally keeps both global settings from
            // leaking into other tests, even when an assertion fails.
            Locale.setDefault(locale)
            accountManager.signOut()
        }
    }

    /** A value typed into one field while the server still checks another field of the step is kept once that check answers. */
    @Test
    fun aValueTypedWhileTheServerChecksAnotherFieldIsKept() {
        // Stays incomplete until the test completes it, so the server check started for username
        // stays suspended while firstName is typed.
        val answer = CompletableDeferred<ValidationResult>()
        val viewModel = formOf(
            SignUpText("username", "Username", null, null, listOf(AlwaysValidRule("username", "r1")), null),
            SignUpText("firstName", "First name", null, null, emptyList(), null),
            check = { answer.await() }
        )
        viewModel.on(SignUpAction.FieldChanged("username", "ann1"))
        // Focus leaving username starts its server check, which then waits on answer.
        viewModel.on(SignUpAction.FocusChanged("username", false))
        // Typed while that check is still pending.
        viewModel.on(SignUpAction.FieldChanged("firstName", "Ann"))
        answer.complete(ValidationResult())
        // Completing the deferred and then idling lets the check's result be applied. The
        // assertion requires that this update keeps the first name typed during the wait.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Ann", (viewModel.uiState.value.steps[0].rows[1].fields[0] as FormField.Text).value)
    }
}
