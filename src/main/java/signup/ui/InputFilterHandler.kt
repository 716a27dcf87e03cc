package signup.ui

import app.signup.entities.SignUpCountryEntity

class InputFilterHandler(
    private val callback: (Any) -> Unit,
    private val mode: Int
) : (Any) -> Unit {

    // Mode 0 keeps only the digits of an input of at most 8 characters; any other mode forwards a selected country.
    override fun invoke(value: Any) {
        when (mode) {
            0 -> {
                val newValue = value as String
                // Input longer than 8 characters is dropped whole rather than cut short, and the
                // callback is not called.
                if (newValue.length <= 8) {
                    // Filtering runs after the length check, so "12-34-56" (8 characters) is
                    // forwarded as "123456".
                    callback(newValue.filter { it.isDigit() })
                }
            }

            else -> {
                val country = value as SignUpCountryEntity
                callback(
                    SignUpAction.CountrySelected(
                        country = country
                    )
                )
            }
        }
    }
}
