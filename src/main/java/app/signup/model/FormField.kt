/*
 * Models a sign-up form as a closed set of immutable field variants, each holding a name, display
 * texts, a current value and its validity. Most variants compute isValid once at construction from
 * errorMessage. Country, Currency and BrimeTix take isValid from the caller instead. Updates go
 * through copy(), which reruns the constructor and so recomputes any derived isValid.
 */
package app.signup.model

import app.signup.entities.SignUpCountryEntity
import app.signup.entities.SignUpFieldLabeledValue
import app.signup.validation.FieldValidation
import kotlin.Triple as CheckboxBinding
import signup.ui.NullableLongRange
import signup.ui.PasswordInputValidation
import signup.ui.SignUpCurrencyDropdownItem

/**
 * Because the interface is sealed, all implementations are listed here. A when over FormField can
 * therefore be exhaustive without an else branch, and adding a variant breaks such whens until
 * they handle it.
 */
sealed interface FormField {
    val name: String

    /**
     * This gives each field's validity. Whether validation has run is tracked separately, in
     * isValidated on the Validatable variants.
     */
    val isValid: Boolean

    data class Text(
        override val name: String,
        val label: String,
        val hint: String?,
        val placeholder: String?,
        val validations: List<FieldValidation>,
        val value: String,
        val errorMessage: String?,
        override val isValidated: Boolean,
    ) : FormField, Validatable {
        /**
         * The value is stored once, not computed on each read, and it is declared in the body. So
         * it is left out of equals, hashCode and toString, which compare only constructor values.
         */
        override val isValid: Boolean = errorMessage == null
    }

    data class Date(
        override val name: String,
        val label: String,
        val hint: String?,
        val placeholder: String?,
        val validations: List<FieldValidation>,
        val value: String,
        val selectableDatesRange: NullableLongRange,
        val errorMessage: String?,
        override val isValidated: Boolean,
    ) : FormField, Validatable {
        override val isValid: Boolean = errorMessage == null
    }

    /**
     * The countries entries are plain kotlin.Triple values under the CheckboxBinding alias, so two
     * entries are equal only when all three strings match.
     */
    data class Phone(
        override val name: String,
        val label: String,
        val hint: String?,
        val validations: List<FieldValidation>,
        val value: String,
        val isoCode: String,
        val countries: List<CheckboxBinding<String, String, String>>,
        val errorMessage: String?,
        override val isValidated: Boolean,
    ) : FormField, Validatable {
        override val isValid: Boolean = errorMessage == null
    }

    /**
     * Validity here is whatever the caller passes, not derived from an error message. The state
     * value and label are kept next to the country value.
     */
    data class Country(
        override val name: String,
        val label: String,
        val hint: String?,
        val value: SignUpCountryEntity?,
        val stateValue: String?,
        val stateLabel: String,
        val stateHint: String?,
        val values: List<SignUpCountryEntity>,
        override val isValid: Boolean,
    ) : FormField

    data class Password(
        override val name: String,
        val label: String,
        val hint: String?,
        val placeholder: String?,
        val validations: List<FieldValidation>,
        val value: String,
        val errorMessage: String?,
        val validationResults: List<PasswordInputValidation>,
        override val isValidated: Boolean,
    ) : FormField, Validatable {
        /**
         * The field is valid only when there is no error message and every validation result
         * passes. An empty validationResults list passes, because all returns true on empty input.
         */
        override val isValid: Boolean = errorMessage == null && validationResults.all { it.isValid }
    }

    data class Currency(
        override val name: String,
        val label: String,
        val hint: String?,
        val placeholder: String?,
        val validations: List<FieldValidation>,
        val value: String,
        val values: List<SignUpCurrencyDropdownItem>,
        override val isValid: Boolean,
    ) : FormField

    data class IdentityCard(
        override val name: String,
        val label: String,
        val hint: String?,
        val mask: String,
        val placeholder: String?,
        val validations: List<FieldValidation>,
        val value: String,
        val errorMessage: String?,
        override val isValidated: Boolean,
    ) : FormField, Validatable {
        override val isValid: Boolean = errorMessage == null
    }

    /**
     * This variant holds no value. Its validity defaults to true, so it only blocks the form when
     * a caller passes false.
     */
    data class BrimeTix(
        override val name: String,
        val label: String,
        val hint: String?,
        val placeholder: String?,
        override val isValid: Boolean = true,
    ) : FormField

    data class Email(
        override val name: String,
        val label: String,
        val hint: String?,
        val placeholder: String?,
        val validations: List<FieldValidation>,
        val value: String,
        val suggestions: List<String>,
        val filteredSuggestions: List<String>,
        val errorMessage: String?,
        override val isValidated: Boolean,
    ) : FormField, Validatable {
        override val isValid: Boolean = errorMessage == null
    }

    data class Select(
        override val name: String,
        val label: String,
        val hint: String?,
        val placeholder: String?,
        val validations: List<FieldValidation>,
        val values: List<SignUpFieldLabeledValue>,
        val value: String?,
        val errorMessage: String?,
        val isOptional: Boolean,
    ) : FormField {
        /**
         * isOptional plays no part in validity, which depends only on errorMessage. A null value
         * with no error counts as valid.
         */
        override val isValid: Boolean = errorMessage == null
    }

    data class Bool(
        override val name: String,
        val label: String,
        val hint: String?,
        val validations: List<FieldValidation>,
        val value: Boolean,
        val title: String,
        val message: String,
        val links: List<Link> = emptyList(),
        val isRequired: Boolean = false,
        val errorMessage: String?,
    ): FormField {
        /**
         * Neither value nor isRequired is checked here. An unchecked box marked required is still
         * valid unless errorMessage is set.
         */
        override val isValid: Boolean = errorMessage == null

        data class Link(
            val placeholder: String,
            val title: String,
            val slug: String,
        )
    }

    data class Enum(
        override val name: String,
        val label: String,
        val hint: String?,
        val placeholder: String?,
        val validations: List<FieldValidation>,
        val values: List<SignUpFieldLabeledValue>,
        val value: String?,
        val errorMessage: String?,
    ) : FormField {
        /**
         * The rule is the same as for Select: a null value with no error message counts as valid.
         */
        override val isValid: Boolean = errorMessage == null
    }
}
