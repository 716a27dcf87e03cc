/*
 * Describes an email sign-up field: its name, label, optional hint and placeholder, and validation
 * rules.
 */
package app.signup.entities

import app.signup.validation.FieldValidation
import com.evdavio.signup.domain.entities.SignUpField

data class SignUpEmail(
    val name: String,
    val label: String,
    val hint: String?,
    val placeholder: String?,
    val validations: List<FieldValidation>,
) : SignUpField
