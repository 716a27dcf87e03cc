/*
 * On each text edit, runs the view model's field update so that only the field named fieldName
 * gets the new raw value, and OnTextChangedUpdateLambda rebuilds that field by type. Some types
 * also derive state from the value: password checks, Bool error messages, phone ISO codes and
 * email suggestions. Country and BrimeTix fields are returned as they were.
 */
package signup2

import app.signup.model.FormField
import com.evdavio.signup.ui.views.SignUpScreenViewModel
import kotlinx.coroutines.CoroutineScope
import signup.ui.PasswordInputValidation

class OnTextChangedLambda(
	val viewModel: SignUpScreenViewModel,
	val fieldName: String,
	val value: String?
) {

	class OnTextChangedUpdateLambda(
		val viewModel: SignUpScreenViewModel,
		val value: String?
	) {

		/**
		 * Phone takes the first of its countries whose second element appears in the value, or an
		 * empty ISO code when none matches.
		 */
		suspend operator fun invoke(field: FormField): FormField {
			// Each edit sets isValidated to false, so an earlier check does not count until the
			// field is validated again.
			return when (field) {
				is FormField.Text -> field.copy(value = value.orEmpty(), isValidated = false)
				is FormField.Enum -> field.copy(value = value)
				is FormField.Date -> field.copy(
					value = value.orEmpty(),
					isValidated = false
				)
				is FormField.Password -> {
					// Every password check runs on each keystroke, so results are up to date as
					// the user types.
					val validations = viewModel.validateFieldsUseCase.invoke(
						value,
						field.validations
					)
					field.copy(
						value = value.orEmpty(),
						// An empty message marks a failed check without showing text
						errorMessage = if (validations.any { it.isValid.not() }) "" else null,
						validationResults = validations.map {
							PasswordInputValidation(
								it.isValid,
								it.message.orEmpty()
							)
						},
						isValidated = false
					)
				}
				is FormField.Currency -> field.copy(value = value.orEmpty())
				is FormField.Bool ->
					viewModel.validateFieldLazilyUseCase.invoke(
						value,
						field.validations
					).let {
						// toBoolean yields true only for "true" in any case; null or other text
						// gives false.
						field.copy(
							value = value.toBoolean(),
							errorMessage = it.message
						)
					}
				is FormField.Phone -> field.copy(
					value = value.orEmpty(),
					isoCode = field.countries
						.firstOrNull { value?.contains(it.second) == true }?.first.orEmpty(),
					isValidated = false
				)
				is FormField.Email -> field.copy(
					value = value.orEmpty(),
					filteredSuggestions = value
						?.takeIf(CharSequence::isNotBlank)
						?.let { setValue ->
							val domainSeparatorIndex = setValue.indexOf('@')
							field.suggestions.filter {
								when {
									// Drops a suggestion that the typed value already begins with,
									// since it is already complete.
									setValue.startsWith(it) -> false
									// Without '@', every suggestion that passes the check above is
									// kept.
									domainSeparatorIndex != -1 -> it.contains(
										setValue.substring(domainSeparatorIndex)
									)
									else -> true
								}
							}
						}.orEmpty(),
					isValidated = false
				)
				is FormField.Country,
				is FormField.BrimeTix -> field
				is FormField.IdentityCard -> field.copy(
					value = value.orEmpty(),
					isValidated = false
				)
				is FormField.Select -> field.copy(value = value)
			}
		}
	}

	/**
	 * Must be called from a coroutine because updateFields suspends.
	 */
	suspend fun CoroutineScope.invoke() {
		viewModel.updateFields(
			screenRow = null,
			UpdateFieldLambda(name = fieldName, OnTextChangedUpdateLambda(viewModel, value)::invoke)
		)
	}
}
