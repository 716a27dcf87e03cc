package app.signup.entities

import com.evdavio.signup.domain.entities.SignUpField
import app.signup.validation.FieldValidation

/**
 * A data class representing the "Terms and Conditions" field in the sign-up form.
 *
 * This class combines the information for displaying the
 * agreement to terms, including the title, description, links to legal documents,
 * and validation rules.
 *
 * @property title The main title for the terms and conditions section.
 * @property description The descriptive text, which can include placeholders for links.
 * @property links A list of [SignUpTermsConditions.Link] objects to be embedded
 * in the description.
 * @property validations A list of [FieldValidation] rules for this field.
 */
data class SignUpTermsConditions(
    val title: String,
    val description: String,
    val links: List<Link>,
    val validations: List<FieldValidation>
) : SignUpField {

    /**
     * Represents a link within the [SignUpTermsConditions] description.
     *
     * @property placeholder The string placeholder in the description that this link replaces.
     * @property title The display text for the link.
     * @property slug The identifier of the document this link points to.
     */
    data class Link(
        val placeholder: String,
        val title: String,
        val slug: String,
    )
}
