/*
 * Groups sign-up fields into one row; a row built without arguments starts with no fields.
 */
package app.signup.entities

import com.evdavio.signup.domain.entities.SignUpField

data class SignUpRow(
    val fields: List<SignUpField> = listOf()
)
