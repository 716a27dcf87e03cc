/*
 * Holds an account's address form: a country, its field list and string translations, each empty
 * by default.
 */
package com.evdavio.feature.account.domain.data.models

import com.evdavio.feature.auth.domain.data.models.Field

data class AccountAddress(
    val country: String = "",
    val fields: List<Field> = emptyList(),
    val translations: Map<String, String> = emptyMap(),
)
