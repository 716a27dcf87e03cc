/*
 * Internal sign-up field with required name and label; hint and placeholder may be null.
 */
package app.signup.entities

import com.evdavio.signup.domain.entities.SignUpField

internal data class SignUpBrimeTix(
    val name: String,
    val label: String,
    val hint: String?,
    val placeholder: String?
) : SignUpField
