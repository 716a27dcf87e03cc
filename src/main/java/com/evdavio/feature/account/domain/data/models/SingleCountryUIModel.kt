/*
 * Holds a country id together with its ISO code.
 */
package com.evdavio.feature.account.domain.data.models

data class SingleCountryUIModel(val id: String, val iso: String)
