/*
 * Describes a sign-up field restricted to labeled values, with validation rules and an optional
 * default value, hint and placeholder.
 */
package app.signup.entities

import app.signup.validation.FieldValidation
import com.evdavio.signup.domain.entities.SignUpField

data class SignUpEnum(
    val name: String,
    val label: String,
    val hint: String?,
    val placeholder: String?,
    val validations: List<FieldValidation>,
    val values: List<SignUpFieldLabeledValue>,
    val defaultValue: String?
) : SignUpField
