/*
 * Describes an identity-card sign-up field with a required mask string, optional hint and
 * placeholder, and validation rules.
 */
package app.signup.entities

import app.signup.validation.FieldValidation
import com.evdavio.signup.domain.entities.SignUpField

data class SignUpIdentityCard(
    val name: String,
    val label: String,
    val mask: String,
    val hint: String?,
    val placeholder: String?,
    val validations: List<FieldValidation>
) : SignUpField
