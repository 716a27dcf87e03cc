package events

import com.lamudi.phonefield.Country

/**
 * Asks the sign-up form to open the dial-code picker over [countries], with [selectedCountry]'s
 * dial code chosen.
 */
class MobileNumberPrefixClickedEvent(val countries: List<Country>, val selectedCountry: String)
