/*
 * Holds the chosen Gender, which stays null until one is selected.
 */
package com.evdavio.feature.auth.domain.models.fields

import com.evdavio.feature.auth.domain.models.Gender

data class GenderField(
    val selectedGender: Gender? = null,
) : RegistrationField()
