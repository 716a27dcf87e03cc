/*
 * Wraps one phone-field Country as the selected value.
 */
package app.phone.country

import com.lamudi.phonefield.Country

internal class SelectedCountry(val country: Country)
