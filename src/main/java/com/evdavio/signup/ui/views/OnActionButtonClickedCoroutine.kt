/*
 * Handles a press of the sign-up action button. After the current step validates, it either moves
 * to the next step with a new progress label or, on the last step, submits the whole form. To
 * submit, it flattens every step's rows into fields and turns each field into a string entry. It
 * drops blank values, adds the registration id and submits the map. On success it signs in with
 * the first email and password, and on failure it clears the overlay and loader.
 */
package com.evdavio.signup.ui.views

import android.text.format.DateFormat
import app.signup.model.FormField
import kotlinx.coroutines.flow.update
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class OnActionButtonClickedCoroutine(
    private val viewModel: SignUpScreenViewModel,
    private val state: SignUpScreenState
) {
    suspend operator fun invoke() {
        // If the step does not validate, nothing in the UI state changes.
        if (!viewModel.validateStep()) return
        // This uses the constructor's state snapshot. With three steps, lastIndex is 2, so indexes
        // 0 and 1 advance and index 2 submits.
        if (state.currentStepIndex != state.steps.lastIndex) {
            viewModel.mutableUiState.update {
                // The new index comes from the live state, while the last index for the label
                // comes from the snapshot. For example, 1 becomes 2 with a last index of 2.
                val currentIndex = it.currentStepIndex + 1
                it.copy(
                    currentStepIndex = currentIndex,
                    actionButtonLabelText = viewModel.getProgressText(currentIndex, state.steps.lastIndex)
                )
            }
        } else {
            viewModel.mutableUiState.update {
                it.copy(isOverlayLoading = true)
            }
            // Fields keep their step and row order, so a later field with the same name overwrites
            // an earlier one in the map.
            val fields = state.steps.flatMap { step -> step.rows }.flatMap { row -> row.fields }
            val formData = fields.fold(mutableMapOf<String, String>()) { acc, field ->
                when (field) {
                    is FormField.Bool -> {
                        acc[field.name] = field.value.toString()
                    }

                    is FormField.Country -> {
                        // A null country gives "", which the blank filter later drops. A non-blank
                        // state goes under the fixed key "stateIsoCode", not under the field name.
                        acc[field.name] = field.value?.isoCode ?: ""
                        field.stateValue?.let { stateValue ->
                            if (stateValue.isNotBlank()) {
                                acc["stateIsoCode"] = stateValue
                            }
                        }
                    }

                    is FormField.Currency -> {
                        acc[field.name] = field.value
                    }

                    is FormField.Date -> {
                        // Reduce the locale's day-month-year pattern to its letters to parse the entered date
                        val rawFormat = DateFormat.getBestDateTimePattern(Locale.getDefault(), "ddMMyyyy")
                        // For a locale pattern "dd.MM.yyyy", the separators become "/", and
                        // keeping only letters gives "ddMMyyyy". An entered "25121990" is
                        // therefore parsed and written as "1990-12-25". A value that doesn't match
                        // the pattern makes LocalDate.parse throw DateTimeParseException.
                        val dateFormatPattern = buildString {
                            rawFormat
                                .replace('.', '/')
                                .replace('-', '/')
                                .forEach {
                                    if (it.isLetter()) {
                                        append(it)
                                    }
                                }
                        }
                        acc[field.name] = LocalDate.parse(
                            field.value,
                            DateTimeFormatter.ofPattern(dateFormatPattern)
                        ).format(
                            DateTimeFormatter.ofPattern("yyyy-MM-dd")
                        )
                    }

                    is FormField.Enum -> {
                        acc[field.name] = field.value ?: ""
                    }

                    is FormField.IdentityCard -> {
                        acc[field.name] = field.value
                    }

                    is FormField.BrimeTix -> Unit

                    is FormField.Email -> {
                        acc[field.name] = field.value
                    }

                    is FormField.Password -> {
                        acc[field.name] = field.value
                    }

                    is FormField.Phone -> {
                        acc[field.name] = field.value
                    }

                    is FormField.Select -> {
                        acc[field.name] = field.value ?: ""
                    }

                    is FormField.Text -> {
                        acc[field.name] = field.value
                    }
                }
                return@fold acc
            }.filter { it.value.isNotBlank() }
            // The id is added after filtering, so it is sent even when blank, and it replaces any
            // field that is also named "registrationId".
            val submitData = formData + ("registrationId" to state.registrationId)
            val signUpResult: Boolean = viewModel.signUpSubmitUseCase.execute(
                submitData
            )
            if (signUpResult) {
                // Sign in with the first Email and Password fields, or "" if there are none;
                // isOverlayLoading stays true on this path.
                val email = fields
                    .filterIsInstance<FormField.Email>()
                    .firstOrNull()?.value.orEmpty()
                val password = fields
                    .filterIsInstance<FormField.Password>()
                    .firstOrNull()?.value.orEmpty()
                viewModel.signIn(email, password)
            } else {
                // Reset isOverlayLoading on failure so the user can submit again.
                viewModel.mutableUiState.update {
                    it.copy(isOverlayLoading = false)
                }
                viewModel.hideLoader()
            }
        }
    }
}
