/*
 * Sealed root, so a when over registration fields can cover every subtype exhaustively.
 */
package com.evdavio.feature.auth.domain.models.fields

sealed class RegistrationField
