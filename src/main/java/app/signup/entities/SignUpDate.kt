/*
 * Internal sign-up date field with name, label, nullable hint and placeholder, and validation
 * rules.
 */
package app.signup.entities

import app.signup.validation.FieldValidation
import com.evdavio.signup.domain.entities.SignUpField

internal data class SignUpDate(
    val name: String,
    val label: String,
    val hint: String?,
    val placeholder: String?,
    val validations: List<FieldValidation>
) : SignUpField {
    /**
     * Secondary constructor accepts validations first and forwards all five values to the primary
     * constructor in declared order, so both forms build equal objects for the same arguments.
     */
    constructor(
        validations: List<FieldValidation>,
        name: String,
        label: String,
        hint: String?,
        placeholder: String?
    ) : this(name, label, hint, placeholder, validations)
}
