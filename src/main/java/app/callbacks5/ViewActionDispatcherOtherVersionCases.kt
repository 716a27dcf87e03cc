// Another version's phone number holder (countries as ISO codes, numberEditText, countryName). Moved here unchanged from
// ViewActionDispatcher; this version's holder hands kind 2 a List<Country>, which ViewActionDispatcher's own kind 2 takes.
package app.callbacks5

import app.currency2.PhoneNumberViewHolder
import app.format.FormatSettings
import com.lamudi.phonefield.Country
import account.registration.fields.MobileNumberField
import phone.countries.PhoneCountryPicker

@Suppress("UNCHECKED_CAST")
internal fun ViewActionDispatcher.otherVersionCase(value: Any?): Any? {
        return when (caseIndex) {
            2 -> invoke(value as List<String>)
            else -> throw IllegalStateException("unknown kind")
        }
}

private fun ViewActionDispatcher.invoke(it : List<String>) {
        val presenter = target as PhoneNumberViewHolder
        presenter.countries = it
        val mobileNumberField = presenter.row as MobileNumberField
        val storedNumberAsString = mobileNumberField.value as String?
        // Resolves a country code to its Country
        val countryFields = ViewCallbackDispatcher(presenter, 6)
        // Restore the stored number, or fall back to the device country with an empty number
        val phoneNumberAndCountry = if (storedNumberAsString!!.isNotBlank() && mobileNumberField.countryName.isNotBlank()) {
            val phoneNumberParser = PhoneCountryPicker.parse(storedNumberAsString)
            Pair(countryFields.invoke(mobileNumberField.countryName), phoneNumberParser.nationalNumber)
        } else {
            // Writes the locale's lowercase country code back into the field, so later calls take
            // the restore branch once a number is stored.
            mobileNumberField.countryName = FormatSettings.getLocale().country.lowercase()
            Pair(countryFields.invoke(mobileNumberField.countryName), "")
        }
        presenter.showCountryPrefix(phoneNumberAndCountry.first as Country)
        presenter.numberEditText.setText(phoneNumberAndCountry.second)
    }
