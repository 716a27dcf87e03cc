/*
 * Describes a select sign-up field offering labeled values, with validation rules and an optional
 * default value, hint, placeholder and parent.
 */
package app.signup.entities

import app.signup.validation.FieldValidation
import com.evdavio.signup.domain.entities.SignUpField

data class SignUpSelect(
    val name: String,
    val label: String,
    val hint: String?,
    val placeholder: String?,
    val values: List<SignUpFieldLabeledValue>,
    val defaultValue: String?,
    val validations: List<FieldValidation>,
    val parent: String?
) : SignUpField
