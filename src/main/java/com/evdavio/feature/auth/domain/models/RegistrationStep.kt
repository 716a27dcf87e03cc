/*
 * Describes one registration step with an optional title, its number and its ordered fields.
 */
package com.evdavio.feature.auth.domain.models

import com.evdavio.feature.auth.domain.models.fields.RegistrationField

data class RegistrationStep(
    val title: String?,
    val number: Int,
    val fields: List<RegistrationField>
)
