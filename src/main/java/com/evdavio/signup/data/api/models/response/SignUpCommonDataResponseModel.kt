/*
 * Describes the shared sign-up reference data read from JSON: countries with their states,
 * currencies, a terms version string and per-country currency settings. The top-level fields have
 * no defaults, so building one needs all four values, while the nested classes give every field a
 * zero, empty, false or empty-list default.
 */
package com.evdavio.signup.data.api.models.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The terms version is read from the capitalised key TermsConditionsVersionType, unlike the
 * camelCase keys used everywhere else.
 */
data class SignUpCommonDataResponseModel(
    @JsonProperty("countries")
    val countries: List<Country>,
    @JsonProperty("currencies")
    val currencies: List<Currency>,
    @JsonProperty("TermsConditionsVersionType")
    val termsConditionsVersion: String,
    @JsonProperty("settings")
    val settings: Settings
) {
    data class Country(
        @JsonProperty("id")
        val id: Int = 0,
        @JsonProperty("description")
        val description: String = "",
        @JsonProperty("isoCode")
        val isoCode: String = "",
        @JsonProperty("stateRequired")
        val stateRequired: Boolean = false,
        @JsonProperty("states")
        val states: List<State> = listOf()
    )

    data class Currency(
        @JsonProperty("id")
        val id: Int = 0,
        @JsonProperty("description")
        val description: String = "",
        @JsonProperty("isoCode")
        val isoCode: String = ""
    )

    data class Settings(
        @JsonProperty("currencySettings")
        val currencySettings: List<CurrencySetting> = listOf()
    )

    /**
     * firstCurrency and secondCurrency are Int like Currency.id, while country is a String like
     * Country.isoCode.
     */
    data class CurrencySetting(
        @JsonProperty("country")
        val country: String = "",
        @JsonProperty("firstCurrency")
        val firstCurrency: Int = 0,
        @JsonProperty("secondCurrency")
        val secondCurrency: Int = 0
    )

    data class State(
        @JsonProperty("isoCode")
        val isoCode: String = "",
        @JsonProperty("description")
        val description: String = ""
    )
}
