package signup2

import app.signup.model.FormField

class ReFetchStandardFieldLambda(
	val name: String,
	val validationName: String
) {

	/**
	 * Only Country changes. name selects the country and validationName its state. No match gives
	 * null.
	 */
	suspend operator fun invoke(field: FormField): FormField {
		return when (field) {
			is FormField.Country -> {
				field.copy(
					value = field.values.find { it.isoCode == name },
					stateValue = field.values
						.find { it.isoCode == name }
						?.states
						?.find { it.isoCode == validationName }?.isoCode
				)
			}
			else -> field
		}
	}
}
