/*
 * Lists exactly two gender choices, so any gender value is either Male or Female.
 */
package com.evdavio.feature.auth.domain.models

enum class Gender {
    Male,
    Female,
}
