/*
 * Password limits held as counts; each count defaults to zero and allowedSymbols defaults to an
 * empty string.
 */
package com.evdavio.apiclient.data.models.account

data class PasswordValidationRulesApiModel(
    val minSize: Int = 0,
    val maxSize: Int = 0,
    val minLetters: Int = 0,
    val minLowercased: Int = 0,
    val minUppercased: Int = 0,
    val minDigits: Int = 0,
    val minSymbols: Int = 0,
    val allowedSymbols: String = ""
)
