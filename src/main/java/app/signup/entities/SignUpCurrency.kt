/*
 * Internal sign-up field for choosing a currency: labeled values to pick from, validation rules,
 * and a nullable default value.
 */
package app.signup.entities

import app.signup.validation.FieldValidation
import com.evdavio.signup.domain.entities.SignUpField

internal data class SignUpCurrency(
    val name: String,
    val label: String,
    val hint: String?,
    val placeholder: String?,
    val validations: List<FieldValidation>,
    val values: List<SignUpFieldLabeledValue>,
    val defaultValue: String?
) : SignUpField
