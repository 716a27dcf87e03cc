/*
 * Domain form of the fanhub URL, in which the address is non-null.
 */
package com.evdavio.feature.extra6er.domain.models

data class Extra6erUrl(
    val url: String,
)
