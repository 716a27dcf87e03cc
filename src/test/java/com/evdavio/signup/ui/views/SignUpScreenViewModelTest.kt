package com.evdavio.signup.ui.views

import android.os.Looper
import app.signup.SignUpApi
import app.signup.SignUpDataCache
import app.signup.entities.BrimeTixResult
import app.signup.entities.SignUpData
import app.signup.entities.SignUpRow
import app.signup.entities.SignUpStandard
import app.signup.entities.SignUpStep
import app.signup.entities.SignUpText
import app.signup.entities.SignUpTranslations
import app.signup.model.FormField
import app.signup.validation.NotBlankRule
import app.signup.validation.NotNullRule
import app.signup.validation.ValidationResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import signup.FetchInitialSignUpUseCase
import signup.FetchSignUpStandardUseCase
import signup.SubmitSignUpUseCase
import signup.ValidateFieldLazilyUseCase
import signup.ValidateFieldUseCase
import signup.ui.SignUpAction

/** Sign-up (job 45): the form's steps load from the standard, typing fills a field, a blank required field holds the step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, sdk = [35])
class SignUpScreenViewModelTest {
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
    private val cache = object : SignUpDataCache {
        override fun save(data: LinkedHashMap<String, String>) = Unit
        override fun isExpired() = true
        override fun clear() = Unit
        override fun get(): Map<String, String> = emptyMap()
    }

    @Test
    fun formLoadsTypingFillsTheFieldAndABlankRequiredFieldHoldsTheStep() {
        val viewModel = SignUpScreenViewModel(
            FetchSignUpStandardUseCase(api), FetchInitialSignUpUseCase(cache), ValidateFieldLazilyUseCase(api),
            ValidateFieldUseCase(api), SubmitSignUpUseCase(api)
        )
        shadowOf(Looper.getMainLooper()).idle()
        val loaded = viewModel.uiState.value
        assertFalse(loaded.isInitialLoading)
        assertEquals("r1", loaded.registrationId)
        assertFalse(runBlocking { viewModel.validateStep() })
        assertEquals("Required", (viewModel.uiState.value.steps[0].rows[0].fields[0] as FormField.Text).errorMessage)

        viewModel.onUiEvent(SignUpAction.FieldChanged("firstName", "Ann"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Ann", (viewModel.uiState.value.steps[0].rows[0].fields[0] as FormField.Text).value)
        assertTrue(runBlocking { viewModel.validateStep() })
    }
}
