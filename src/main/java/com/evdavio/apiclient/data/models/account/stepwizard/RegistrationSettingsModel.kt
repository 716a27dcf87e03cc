/*
 * Parcelable registration settings carrying phone-number countries, address-blocked countries and
 * per-country currency settings. Every list defaults to null, so callers must handle null apart
 * from empty.
 */
package com.evdavio.apiclient.data.models.account.stepwizard

import android.os.Parcelable
import com.evdavio.apiclient.data.models.account.CountryCurrenciesModel
import com.evdavio.apiclient.data.models.account.CountryModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegistrationSettingsModel(
    val phoneNumberCountries: List<CountryModel>? = null,
    val addressBlockedCountries: List<CountryModel>? = null,
    val currencySettings: List<CountryCurrenciesModel>? = null
) : Parcelable
