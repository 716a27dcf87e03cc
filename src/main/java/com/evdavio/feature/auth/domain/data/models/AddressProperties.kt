package com.evdavio.feature.auth.domain.data.models

/**
 * This data class holds some properties that are used in country specific screen
 *
 * @param visible - value that indicate if field is visible or not
 * @param mandatory - value that indicate if is field mandatory
 * @param minLength - minimum length that field can accept
 * @param maxLength - maximum length that field can accept
 * @param hint - represents the hint text of EditText
 * */
data class AddressProperties(
    val visible: Boolean = false,
    val mandatory: Boolean = false,
    val minLength: Int? = null,
    val maxLength: Int? = null,
    val hint: String = ""
)
