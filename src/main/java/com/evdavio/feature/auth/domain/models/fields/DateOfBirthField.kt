/*
 * Holds a date of birth as a Long, set to the -1 sentinel until one is given.
 */
package com.evdavio.feature.auth.domain.models.fields

private const val EMPTY_DATE = -1L

data class DateOfBirthField(
    val value: Long = EMPTY_DATE,
) : RegistrationField()
