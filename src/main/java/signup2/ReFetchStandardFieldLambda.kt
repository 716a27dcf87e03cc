package signup2

import app.signup.model.FormField

class ReFetchStandardFieldLambda(
	val name: String,
	val validationName: String
) {

	/**
	 * Only Country2 changes. name selects the country and validationName its state. No match gives
	 * null.
	 */
	suspend operator fun invoke(field: FormField): FormField {
		return when (field) {
			is FormField.Country2 -> {
				field.copy(
					selectedValue = field.countries.find { it.isoCode == name },
					selectedState = field.countries
						.find { it.isoCode == name }
						?.states
						?.find { it.isoCode == validationName }?.isoCode
				)
			}
			else -> field
		}
	}
}
