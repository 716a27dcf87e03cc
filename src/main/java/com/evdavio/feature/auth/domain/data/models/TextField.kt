/*
 * Holds a text input's key, hint and entered text, plus its mandatory flag, string length limits
 * and character-blocking flags.
 */
package com.evdavio.feature.auth.domain.data.models

data class TextField(
    override val key: String,
    override val hint: String,
    val mandatory: Boolean,
    val text: String,
    val minLength: String?,
    val maxLength: String?,
    val blockNumericCharacters: Boolean,
    val blockSpecialCharacters: Boolean
) : Field
