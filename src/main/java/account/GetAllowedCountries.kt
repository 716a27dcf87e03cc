package account

/** The allowed-countries use case under the name the contact form presenter takes it. */
typealias GetAllowedCountries = account.auth.AllowedCountriesAction
