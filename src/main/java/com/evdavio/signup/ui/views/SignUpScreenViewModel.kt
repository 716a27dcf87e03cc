/*
 * Holds the multi-step sign-up form as one SignUpScreenState flow: it turns a fetched standard
 * into steps of form fields and rewrites that state as UI actions arrive. Creating the view model
 * starts the initial fetch in viewModelScope, and buildSteps lays out the fetched steps. Field
 * edits, focus loss, selector results and the continue button each go to a separate coroutine or
 * lambda object that is given this view model. Those objects change fields through mapStepRows or
 * updateFields and check a step through validateCurrentStep. signIn and the Back action are the
 * two ways the flow ends, and one-shot flags raised for the screen are cleared by the matching
 * shown actions.
 */
package com.evdavio.signup.ui.views

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.signup.entities.SignUpBrimeTix
import app.signup.entities.SignUpCountry
import app.signup.entities.SignUpCurrency
import app.signup.entities.SignUpData
import app.signup.entities.SignUpDate
import app.signup.entities.SignUpEmail
import app.signup.entities.SignUpEnum
import com.evdavio.signup.domain.entities.SignUpField
import app.signup.entities.SignUpIdentityCard
import app.signup.entities.SignUpPassword
import app.signup.entities.SignUpPhone
import app.signup.entities.SignUpSelect
import app.signup.entities.SignUpStandard
import app.signup.entities.SignUpTermsConditions
import app.signup.entities.SignUpText
import app.signup.model.FormField
import app.signup.model.SignUpUiRow
import app.signup.model.SignUpUiStep
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import signup.FetchInitialSignUpUseCase
import signup.FetchSignUpStandardUseCase
import signup.SignInResult
import signup.SignInUseCase
import signup.SubmitSignUpUseCase
import signup.ValidateFieldLazilyUseCase
import signup.ValidateFieldUseCase
import signup.ui.NullableLongRange
import signup2.AddressResolvedContinuation
import signup2.CountryCodeSelectedContinuation
import signup2.CountrySelectedContinuation
import signup2.CountryStateSelectedContinuation
import signup2.OnFocusChangedLambda
import signup2.OnTextChangedLambda
import signup2.UpdateFieldLambda
import signup.ui.SignUpAction
import signup.ui.SignUpCurrencyDropdownItem
import javax.inject.Inject

/**
 * The 2024 sign-up flow's state holder, written from its callers (FetchInitialDataCoroutine,
 * OnActionButtonClickedCoroutine, the signup2 field updates and SignUpActivity): only the members
 * they call.
 */
class SignUpScreenViewModel @Inject constructor(
    val fetchSignUpStandardUseCase: FetchSignUpStandardUseCase,
    val fetchSignUpInputDataUseCase: FetchInitialSignUpUseCase,
    val validateFieldLazilyUseCase: ValidateFieldLazilyUseCase,
    val validateFieldsUseCase: ValidateFieldUseCase,
    val signUpSubmitUseCase: SubmitSignUpUseCase,
    val signInUseCase: SignInUseCase,
) : ViewModel() {

    /**
     * Every state change goes through update on this flow, which applies the change atomically to
     * the latest value, so coroutines launched from onUiEvent do not overwrite each other's
     * writes.
     */
    val mutableUiState = MutableStateFlow(SignUpScreenState())
    /**
     * Read-only view of the same flow, which the screen collects.
     */
    val uiState: StateFlow<SignUpScreenState> = mutableUiState

    init {
        // The first fetch starts as soon as the view model is created; OnRetryClicked launches the
        // same coroutine again.
        viewModelScope.launch { FetchInitialDataCoroutine(this@SignUpScreenViewModel)(this) }
    }

    /** The sign-up data comes from the same API as the standard form. */
    val fetchSignUpData: FetchSignUpStandardUseCase get() = fetchSignUpStandardUseCase

    /** Turns the standard's steps into form steps; cached input (not yet expired) fills the values. */
    fun buildSteps(signUpData: SignUpData?, signUpStandard: SignUpStandard?, cachedInputData: Map<String, String>?) {
        // A null signUpData falls back to the data already in the state, and then to an empty
        // SignUpData, so the field mapping always has country lists to read.
        val state = mutableUiState.value
        val data = signUpData ?: state.signUpData ?: SignUpData()
        // A null standard falls back to the stored one; with neither there is nothing to lay out,
        // so the state is left unchanged.
        val standard = signUpStandard ?: state.signUpStandard ?: return
        // A null cache is treated as empty, so fields start from their defaults or blank.
        val cache = cachedInputData.orEmpty()
        // Each step's route is step-<index>, so the third step is step-2; any field that
        // toFormField maps to null is dropped from its row.
        val steps = standard.steps.mapIndexed { index, step ->
            SignUpUiStep(
                label = step.title,
                description = step.subtitle,
                route = "step-$index",
                rows = step.rows.map { row -> SignUpUiRow(row.fields.mapNotNull { toFormField(it, data, cache) }) }
            )
        }
        // The current index is clamped to the new last step and never below 0: index 4 with three
        // steps becomes 2. The button label is built from the index held before this update, so
        // index 0 of three steps reads 1/3.
        mutableUiState.update {
            it.copy(
                registrationId = standard.registrationId,
                steps = steps,
                currentStepIndex = it.currentStepIndex.coerceAtMost((steps.size - 1).coerceAtLeast(0)),
                actionButtonLabelText = getProgressText(it.currentStepIndex, steps.lastIndex)
            )
        }
    }

    /**
     * Seeds each value from the cache by field name. Password is always blank and is never
     * restored. Country and terms fields use the fixed names country and termsConditions, and the
     * selected state comes from the cache key state. Phone, currency, select and enum fall back to
     * the field's default when the cache has no value. Field types without a case give null, which
     * removes them from the form.
     */
    private fun toFormField(field: SignUpField, data: SignUpData, cache: Map<String, String>): FormField? = when (field) {
        is SignUpText -> FormField.Text(field.name, field.label, field.hint, field.placeholder, field.validations, cache[field.name].orEmpty(), null, false)
        is SignUpEmail -> FormField.Email(field.name, field.label, field.hint, field.placeholder, field.validations, cache[field.name].orEmpty(), emptyList(), emptyList(), null, false)
        is SignUpPassword -> FormField.Password(field.name, field.label, field.hint, field.placeholder, field.validations, "", null, emptyList(), false)
        is SignUpPhone -> FormField.Phone(
            field.name, field.label, field.hint, field.validations, cache[field.name] ?: field.defaultValue.orEmpty(), "",
            data.phoneNumberCountries.map { Triple(it.isoCode, it.description, it.isoCode) }, null, false
        )
        is SignUpDate -> FormField.Date(field.name, field.label, field.hint, field.placeholder, field.validations, cache[field.name].orEmpty(), NullableLongRange(null, null), null, false)
        is SignUpCountry -> FormField.Country(
            "country", field.label, field.hint, data.countries.find { it.isoCode == cache["country"] }, cache["state"],
            field.stateLabel, field.stateHint, data.countries, true
        )
        is SignUpCurrency -> FormField.Currency(
            field.name, field.label, field.hint, field.placeholder, field.validations, cache[field.name] ?: field.defaultValue.orEmpty(),
            field.values.map { SignUpCurrencyDropdownItem(it.value, it.label) }, true
        )
        is SignUpSelect -> FormField.Select(field.name, field.label, field.hint, field.placeholder, field.validations, field.values, cache[field.name] ?: field.defaultValue, null, field.validations.isEmpty())
        is SignUpEnum -> FormField.Enum(field.name, field.label, field.hint, field.placeholder, field.validations, field.values, cache[field.name] ?: field.defaultValue, null)
        is SignUpIdentityCard -> FormField.IdentityCard(field.name, field.label, field.hint, field.mask, field.placeholder, field.validations, cache[field.name].orEmpty(), null, false)
        is SignUpBrimeTix -> FormField.BrimeTix(field.name, field.label, field.hint, field.placeholder)
        is SignUpTermsConditions -> FormField.Bool(
            "termsConditions", field.title, null, field.validations, false, field.title, field.description,
            field.links.map { FormField.Bool.Link(it.placeholder, it.title, it.slug) }, true, null
        )
        else -> null
    }

    /** Applies action to every field of the given step (the current one when null). */
    suspend fun mapStepRows(stepRow: Int?, action: suspend (FormField) -> FormField) {
        val state = mutableUiState.value
        // A null stepRow means the current step; an index with no step makes the whole call a
        // no-op.
        val index = stepRow ?: state.currentStepIndex
        val step = state.steps.getOrNull(index) ?: return
        // The new rows are computed first from a snapshot, because action can suspend and so
        // cannot run inside update.
        val rows = step.rows.map { row -> row.copy(fields = row.fields.map { action(it) }) }
        // On write-back, a field is replaced only if it still equals the snapshot's field at the
        // same row and position. A field that another coroutine changed in the meantime keeps its
        // newer value, so that edit is not lost.
        mutableUiState.update { current ->
            current.copy(steps = current.steps.mapIndexed { i, s ->
                if (i != index) s else s.copy(rows = s.rows.mapIndexed { r, row ->
                    row.copy(fields = row.fields.mapIndexed { f, field ->
                        if (step.rows.getOrNull(r)?.fields?.getOrNull(f) == field) rows[r].fields[f] else field
                    })
                })
            })
        }
    }

    /**
     * Same as mapStepRows, with the UpdateFieldLambda as the per-field action.
     */
    suspend fun updateFields(screenRow: Int?, transform: UpdateFieldLambda) = mapStepRows(screenRow, transform::invoke)

    /** Checks a field's value against its rules; the first failing rule's message becomes its error. */
    suspend fun validateField(field: FormField): FormField {
        // A null message from the lazy check clears the field's error.
        suspend fun error(value: String?, rules: List<app.signup.validation.FieldValidation>) = validateFieldLazilyUseCase(value, rules).message
        // Text, date, phone, email and identity card fields are also marked validated. A password
        // is checked against all of its rules with the other use case: its error is an empty
        // string if any rule fails and null otherwise. Select, Enum and Bool get their error but
        // keep their validated flag, and Bool is checked as the text true or false. Other types
        // pass through unchanged.
        return when (field) {
            is FormField.Text -> field.copy(errorMessage = error(field.value, field.validations), isValidated = true)
            is FormField.Date -> field.copy(errorMessage = error(field.value, field.validations), isValidated = true)
            is FormField.Phone -> field.copy(errorMessage = error(field.value, field.validations), isValidated = true)
            is FormField.Email -> field.copy(errorMessage = error(field.value, field.validations), isValidated = true)
            is FormField.IdentityCard -> field.copy(errorMessage = error(field.value, field.validations), isValidated = true)
            is FormField.Password -> field.copy(
                errorMessage = if (validateFieldsUseCase(field.value, field.validations).any { !it.isValid }) "" else null,
                isValidated = true
            )
            is FormField.Select -> field.copy(errorMessage = error(field.value, field.validations))
            is FormField.Enum -> field.copy(errorMessage = error(field.value, field.validations))
            is FormField.Bool -> field.copy(errorMessage = error(field.value.toString(), field.validations))
            else -> field
        }
    }

    /** Validates every field of the current step; true when all pass. */
    suspend fun validateCurrentStep(): Boolean {
        // Validation is written into the state first, and the state is then read again so that the
        // check sees the errors just set.
        mapStepRows(null) { validateField(it) }
        val state = mutableUiState.value
        // If the current index has no step, the row list is empty and the step counts as valid.
        return state.steps.getOrNull(state.currentStepIndex)?.rows.orEmpty().all { row -> row.fields.all { it.isValid } }
    }

    /**
     * Another name for validateCurrentStep.
     */
    suspend fun validateStep(): Boolean = validateCurrentStep()

    /** "current/last" step counter shown on the action button. */
    fun getProgressText(currentIndex: Int, lastIndex: Int): String = "${currentIndex + 1}/${lastIndex + 1}"

    /**
     * Only the overlay loader flag changes; the rest of the state stays as it is.
     */
    fun hideLoader() = mutableUiState.update { it.copy(isOverlayLoading = false) }

    /** Signs the new account in after a submit; either way the flow ends, completed only on success. */
    suspend fun signIn(email: String, password: String) {
        // The sign-in result arrives before the state is touched, so the flags below are set in
        // one update.
        val result = signInUseCase.signIn(email, password)
        mutableUiState.update {
            // On success, only completeRegistration is set and the overlay loader is left showing.
            // On any other result the loader is hidden and the flow is finished without
            // completion.
            if (result is SignInResult.Success) it.copy(completeRegistration = true) else it.copy(isOverlayLoading = false, finishRegistration = true)
        }
    }

    /**
     * Clicks raise flags or events for the screen. The Shown and NavigateUp actions reset them
     * once the screen has acted, so each fires only once. Work that suspends runs in
     * viewModelScope.
     */
    fun onUiEvent(event: SignUpAction) {
        when (event) {
            SignUpAction.OnSubmitErrorShown -> mutableUiState.update { it.copy(showSubmitErrorPopup = false) }
            // Restart replaces the whole state, steps included, with defaults.
            SignUpAction.OnSignUpRestarted -> mutableUiState.update { SignUpScreenState() }
            SignUpAction.OnCountryStateSelectionShown -> mutableUiState.update { it.copy(showCountryStateSelection = null) }
            SignUpAction.CountrySelectorShown -> mutableUiState.update { it.copy(showCountrySelection = null) }
            SignUpAction.CountryCodeSelectorShown -> mutableUiState.update { it.copy(showCountryCodeSelection = false) }
            SignUpAction.NavigateUp -> mutableUiState.update { it.copy(goBack = false) }
            SignUpAction.CountryCodeSelectorClicked -> mutableUiState.update { it.copy(showCountryCodeSelection = true) }
            is SignUpAction.CountrySelectorClicked ->
                mutableUiState.update { it.copy(showCountrySelection = SignUpScreenState.ShowCountrySelectionEvent(event.countryCode)) }
            is SignUpAction.CountryStateSelectorClicked ->
                mutableUiState.update { it.copy(showCountryStateSelection = SignUpScreenState.ShowCountryStateSelectionEvent(event.countryCode)) }
            // Back moves one step back; from the first step, index 0, it ends the flow instead.
            SignUpAction.Back -> mutableUiState.update {
                if (it.currentStepIndex > 0) it.copy(currentStepIndex = it.currentStepIndex - 1) else it.copy(finishRegistration = true)
            }
            is SignUpAction.FieldChanged -> viewModelScope.launch { OnTextChangedLambda(this@SignUpScreenViewModel, event.name, event.newValue).run { invoke() } }
            is SignUpAction.FocusChanged -> if (!event.isFocused) {
                // Only losing focus starts the per-field work; gaining focus is ignored.
                viewModelScope.launch { OnFocusChangedLambda(this@SignUpScreenViewModel, event.name).run { invoke() } }
            }
            is SignUpAction.CountrySelected -> viewModelScope.launch {
                // goBack is raised only after the continuation has finished, so the form already
                // holds the chosen country when the selector is left.
                CountrySelectedContinuation(this@SignUpScreenViewModel, event.country).resolve()
                mutableUiState.update { it.copy(goBack = true) }
            }
            is SignUpAction.StateSelected -> viewModelScope.launch {
                // Same order as for the country: resolve the state first, then go back.
                CountryStateSelectedContinuation(this@SignUpScreenViewModel, event.state).resolve()
                mutableUiState.update { it.copy(goBack = true) }
            }
            is SignUpAction.CountryCodeSelected -> viewModelScope.launch {
                // Same order again: the chosen code is resolved before goBack is raised.
                CountryCodeSelectedContinuation(this@SignUpScreenViewModel, event.code).resolve()
                mutableUiState.update { it.copy(goBack = true) }
            }
            is SignUpAction.AddressResolved -> viewModelScope.launch { AddressResolvedContinuation(this@SignUpScreenViewModel, event.data).resolve() }
            // The continue coroutine receives the state as it was when the button was clicked.
            SignUpAction.ContinueClicked -> viewModelScope.launch { OnActionButtonClickedCoroutine(this@SignUpScreenViewModel, uiState.value)() }
            // Retry runs the same fetch that the init block starts.
            SignUpAction.OnRetryClicked -> viewModelScope.launch { FetchInitialDataCoroutine(this@SignUpScreenViewModel)(this) }
            else -> Unit
        }
    }
}
