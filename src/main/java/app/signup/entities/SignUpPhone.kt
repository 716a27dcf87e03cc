/*
 * Describes a phone sign-up field: its name, label, optional hint, default value and placeholder,
 * plus validation rules.
 */
package app.signup.entities

import app.signup.validation.FieldValidation
import com.evdavio.signup.domain.entities.SignUpField

data class SignUpPhone(
    val name: String,
    val label: String,
    val hint: String?,
    val defaultValue: String?,
    val placeholder: String?,
    val validations: List<FieldValidation>,
) : SignUpField
