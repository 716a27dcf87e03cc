package app.signup.entities

import com.evdavio.signup.domain.entities.SignUpField
import app.signup.validation.FieldValidation

/**
 * A data class representing a text-based input field in the sign-up form.
 *
 * This class holds the information to render a text field,
 * including its display properties and validation rules.
 *
 * @property name The name of the field.
 * @property label The label text of the input field.
 * @property hint Optional hint text for the field.
 * @property placeholder Optional placeholder text shown within the input field when it is empty.
 * @property validations A list of [FieldValidation] rules to be applied to this field.
 * @property parent An optional identifier of a parent field.
 */
data class SignUpText(
    val name: String,
    val label: String,
    val hint: String?,
    val placeholder: String?,
    val validations: List<FieldValidation>,
    val parent: String?,
) : SignUpField
