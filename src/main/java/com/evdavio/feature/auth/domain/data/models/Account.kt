/*
 * Pairs account details with a token that stays null unless supplied.
 */
package com.evdavio.feature.auth.domain.data.models

data class Account(
    val accountDetails: AccountDetails,
    val accountToken: AccountToken? = null
)
