/*
 * Pairs the current phone prefix with the countries allowed for selection.
 */
package app.phone.country

import com.lamudi.phonefield.Country

internal class CountryPrefixState(val currentPrefix: String, val allowedCountries: List<Country>)
