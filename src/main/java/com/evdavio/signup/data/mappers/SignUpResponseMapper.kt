package com.evdavio.signup.data.mappers

import app.signup.entities.SignUpBrimeTix
import app.signup.entities.SignUpCountry
import app.signup.entities.SignUpCurrency
import app.signup.entities.SignUpDate
import app.signup.entities.SignUpEmail
import app.signup.entities.SignUpEnum
import app.signup.entities.SignUpFieldLabeledValue
import app.signup.entities.SignUpIdentityCard
import app.signup.entities.SignUpMarketingPreferences
import app.signup.entities.SignUpPassword
import app.signup.entities.SignUpPhone
import app.signup.entities.SignUpRow
import app.signup.entities.SignUpSelect
import app.signup.entities.SignUpStandard
import app.signup.entities.SignUpStep
import app.signup.entities.SignUpTermsConditions
import app.signup.entities.SignUpText
import app.signup.entities.SignUpTranslations

import app.signup.validation.AlwaysValidRule
import app.signup.validation.AlphanumericOnlyRule
import app.signup.validation.BooleanStringRule
import app.signup.validation.DigitsOnlyRule
import app.signup.validation.FieldValidation
import app.signup.validation.LettersOnlyRule
import app.signup.validation.MaxAgeRule
import app.signup.validation.MaxLengthRule
import app.signup.validation.MinAgeRule
import app.signup.validation.MinDigitsRule
import app.signup.validation.MinLengthRule
import app.signup.validation.MinLettersRule
import app.signup.validation.MinLowercaseRule
import app.signup.validation.MinSymbolsRule
import app.signup.validation.MinUppercaseRule
import app.signup.validation.NoDigitsRule
import app.signup.validation.NoLatinLettersRule
import app.signup.validation.NoLettersRule
import app.signup.validation.NotBlankRule
import app.signup.validation.NotNullRule
import app.signup.validation.RegexRule
import app.signup.validation.SpecialCharsOnlyRule

import com.evdavio.signup.data.api.models.response.SignUpFieldApiModel
import com.evdavio.signup.data.api.models.response.SignUpFieldLabeledValueApiModel
import com.evdavio.signup.data.api.models.response.SignUpResponseApiModel
import com.evdavio.signup.data.api.models.response.SignUpRowApiModel
import com.evdavio.signup.data.api.models.response.SignUpStepApiModel
import com.evdavio.signup.data.api.models.response.SignUpValidationApiModel
import com.evdavio.signup.domain.entities.SignUpField

/**
 * Public entry point. The ids present in the response win over the arguments, and the arguments,
 * which default to empty strings, are used only when the response value is null. Translations are
 * optional: with null, the injected rows get empty labels and null hints. An empty step list
 * yields a standard with no steps and none of the injected rows.
 */
fun SignUpResponseApiModel.mapToDomain(
    registrationId: String = "",
    countryIso: String = "",
    translations: SignUpTranslations?,
): SignUpStandard {
    val standardModel = standard

    // mapIndexed is needed so the first and last steps can be told apart. With a single step,
    // index 0 is also the last index, so both branches run and the rows end as marketing
    // preferences, terms, country, then the step's own rows. With three steps, step 0 starts with
    // country and step 2 starts with marketing preferences and terms.
    val steps = standardModel.steps
        .mapIndexed { index, stepApiModel ->
            var step = stepApiModel.toDomain(
                registrationId = this.registrationId ?: registrationId,
                countryIsoCode = this.countryIsoCode ?: countryIso,
            )

            // The first step gets the country row in front; the last step gets the
            // marketing preferences and terms rows in front of its own rows.
            if (index == 0) {
                // Steps are copied rather than changed in place, so the result of this branch is
                // what the last-step branch builds on.
                step = step.copy(rows = 
                    step.rows
                        .toMutableList()
                        .apply {
                            add(0, countryRow(translations))
                        })
            }

            // Compared against the source list's lastIndex, which equals the mapped list's because
            // mapIndexed produces exactly one step per input step.
            if (index == standardModel.steps.lastIndex) {
                step = step.copy(rows = (listOf(
                    marketingPreferencesRow(),
                    termsConditionsRow(translations),
                ) + step.rows))
            }

            step
        }

    // isChanged is true only when standardChanged is exactly true, and null counts as false. The
    // ids are resolved with the same fallback as in the step loop, so the standard and its fields
    // agree.
    return SignUpStandard(
        isChanged = standardChanged == true,
        registrationId = this.registrationId ?: registrationId,
        countryIsoCode = this.countryIsoCode ?: countryIso,
        steps = steps,
        translations = translations,
    )
}

/**
 * The marketing preferences row holds one object field and takes nothing from the response or the
 * translations.
 */
private fun marketingPreferencesRow(): SignUpRow {
    return SignUpRow(
        fields = listOf(
            SignUpMarketingPreferences,
        ),
    )
}

/**
 * Each link pairs a fixed placeholder token and slug with a translated title, and a missing
 * translation leaves only the title empty. The terms title is used both for the first link and for
 * the field's own title.
 */
private fun termsConditionsRow(translations: SignUpTranslations?): SignUpRow {
    val links = buildList {
        add(
            SignUpTermsConditions.Link(
                placeholder = "(terms_conditions_link)",
                title = translations?.termsConditionsTitle ?: "",
                slug = "terms_and_conditions",
            )
        )
        add(
            SignUpTermsConditions.Link(
                placeholder = "(privacy_policy_link)",
                title = translations?.privacyPolicyTitle ?: "",
                slug = "privacy_policy",
            )
        )
        add(
            SignUpTermsConditions.Link(
                placeholder = "(account_documentation_requirements_link)",
                title = translations?.docsWeMayRequireTitle ?: "",
                slug = "documents_we_may_require",
            )
        )
    }

    // BooleanStringRule is the only validation of this field, and it is set here rather than read
    // from the response.
    val termsConditionsField = SignUpTermsConditions(
        title = translations?.termsConditionsTitle ?: "",
        links = links,
        description = translations?.termsConditionsText ?: "",
        validations = listOf(
            BooleanStringRule(),
        ),
    )

    return SignUpRow(listOf(termsConditionsField))
}

/**
 * Labels fall back to empty strings while hints stay nullable, matching how server fields treat
 * label and hint.
 */
private fun countryRow(translations: SignUpTranslations?): SignUpRow {
    return SignUpRow(
        fields = listOf(
            SignUpCountry(
                label = translations?.countryFieldLabel ?: "",
                hint = translations?.countryFieldHint,
                stateLabel = translations?.stateFieldLabel ?: "",
                stateHint = translations?.stateFieldHint,
            ),
        )
    )
}

/**
 * Title and subtitle are copied as they are, and each row is mapped with the ids so they reach the
 * field level.
 */
private fun SignUpStepApiModel.toDomain(
    registrationId: String,
    countryIsoCode: String,
): SignUpStep {
    return SignUpStep(
        title = title,
        subtitle = subtitle,
        rows = rows.map { rowApiModel ->
            rowApiModel.toDomain(registrationId, countryIsoCode)
        },
    )
}

/**
 * Fields whose type is not recognised map to null and are skipped, so a row can come out shorter
 * than its source or even empty. The order of the kept fields is preserved.
 */
private fun SignUpRowApiModel.toDomain(
    registrationId: String,
    countryIsoCode: String,
): SignUpRow {
    return SignUpRow(
        fields = buildList {
            fields.forEach { fieldModel ->
                fieldModel.toDomain(registrationId, countryIsoCode)?.let(::add)
            }
        }
    )
}

/**
 * Chooses the domain field by the type string, and any other type returns null. Labels default to
 * an empty string, hints and placeholders stay nullable, and a null validation list becomes an
 * empty one. Mobile fields get the resolved country code as their default value, brimeTix fields
 * get no validations, and identityCard masks default to empty. The date entity is built with
 * positional arguments, so their order must match its constructor.
 */
private fun SignUpFieldApiModel.toDomain(
    registrationId: String,
    countryIsoCode: String,
): SignUpField? {
    return when (type) {
        "text" -> SignUpText(
            name = name,
            label = label ?: "",
            hint = hint,
            placeholder = placeholder,
            parent = parent,
            validations = validations?.toDomain(
                fieldName = name,
                registrationId = registrationId,
            ).orEmpty(),
        )

        "email" -> SignUpEmail(
            name = name,
            label = label ?: "",
            hint = hint,
            placeholder = placeholder,
            validations = validations?.toDomain(
                fieldName = name,
                registrationId = registrationId,
            ).orEmpty(),
        )

        "password" -> SignUpPassword(
            name = name,
            label = label ?: "",
            hint = hint,
            placeholder = placeholder,
            validations = validations?.toDomain(
                fieldName = name,
                registrationId = registrationId,
            ).orEmpty(),
        )

        "mobile" -> SignUpPhone(
            name = name,
            label = label ?: "",
            hint = hint,
            defaultValue = countryIsoCode,
            placeholder = placeholder,
            validations = validations?.toDomain(
                fieldName = name,
                registrationId = registrationId,
            ).orEmpty(),
        )

        "select" -> {
            // Select fields split on name: only the one named currencyIsoCode becomes a currency
            // field, which, unlike the generic select, is given no parent.
            if (name == "currencyIsoCode") {
                SignUpCurrency(
                    name = name,
                    label = label ?: "",
                    hint = hint,
                    placeholder = placeholder,
                    validations = validations?.toDomain(
                        fieldName = name,
                        registrationId = registrationId,
                    ).orEmpty(),
                    values = values?.map { valueModel ->
                        valueModel.toDomain()
                    }.orEmpty(),
                    defaultValue = defaultValue,
                )
            } else {
                // Every other select keeps its parent, values and default value, and a null values
                // list becomes empty.
                SignUpSelect(
                    name = name,
                    label = label ?: "",
                    parent = parent,
                    hint = hint,
                    placeholder = placeholder,
                    values = values?.map { valueModel ->
                        valueModel.toDomain()
                    }.orEmpty(),
                    validations = validations?.toDomain(
                        fieldName = name,
                        registrationId = registrationId,
                    ).orEmpty(),
                    defaultValue = defaultValue,
                )
            }
        }

        "brimeTix" -> SignUpBrimeTix(
            name = name,
            label = label ?: "",
            hint = hint,
            placeholder = placeholder,
        )

        "identityCard" -> SignUpIdentityCard(
            name = name,
            label = label ?: "",
            mask = mask ?: "",
            hint = hint,
            placeholder = placeholder,
            validations = validations?.toDomain(
                fieldName = name,
                registrationId = registrationId,
            ).orEmpty(),
        )

        "date" -> SignUpDate(
            name,
            label ?: "",
            hint,
            placeholder,
            validations?.toDomain(
                fieldName = name,
                registrationId = registrationId,
            ).orEmpty(),
        )

        "enum" -> SignUpEnum(
            name = name,
            label = label ?: "",
            hint = hint,
            placeholder = placeholder,
            values = values?.map { valueModel ->
                valueModel.toDomain()
            }.orEmpty(),
            validations = validations?.toDomain(
                fieldName = name,
                registrationId = registrationId,
            ).orEmpty(),
            defaultValue = defaultValue,
        )

        else -> null
    }

}

/**
 * Arguments are positional, so value and label must stay in the order the entity's constructor
 * declares.
 */
private fun SignUpFieldLabeledValueApiModel.toDomain(): SignUpFieldLabeledValue {
    return SignUpFieldLabeledValue(value, label)
}

/**
 * Maps the server rules of one field to rule objects in list order, dropping rules whose type is
 * unknown. fieldName and registrationId are used only by the "api" rule.
 */
private fun List<SignUpValidationApiModel>.toDomain(
    fieldName: String,
    registrationId: String,
): List<FieldValidation> {
    return buildList {
        // Before the rule is picked, any %{value} in the error message is replaced with the rule's
        // value. For errorMessage "At least %{value} characters" and value 8, the message becomes
        // "At least 8 characters". A null value replaces the token with nothing, and a null
        // message stays null.
        this@toDomain.forEach { validationModel ->
            val message = validationModel.errorMessage?.replace(
                oldValue = "%{value}",
                newValue = validationModel.value?.toString() ?: "",
            )
            // Numeric rules read their limit with value.toString().toInt(), so the value must
            // print as a plain integer such as 8. Anything else, including null, which prints as
            // "null", throws NumberFormatException out of mapToDomain. Only the allowedSymbols
            // rule supplies a default message when the server gives none. The minSymbols branch
            // searches the whole list, so its allowedSymbols rule may come before or after it, and
            // with two such rules the first one wins.
            when (validationModel.type) {
                "notNull" -> NotNullRule(message)
                "regex" -> RegexRule(validationModel.value.toString(), message)
                "notEmpty" -> NotBlankRule(message)
                "minLength" -> MinLengthRule(validationModel.value.toString().toInt(), message)
                "maxLength" -> MaxLengthRule(validationModel.value.toString().toInt(), message)
                "minAge" -> MinAgeRule(validationModel.value.toString().toInt(), message)
                "maxAge" -> MaxAgeRule(validationModel.value.toString().toInt(), message)
                "onlyLetters" -> LettersOnlyRule(message)
                "noLetters" -> NoLettersRule(message)
                "onlyDigits" -> DigitsOnlyRule(message)
                "noDigits" -> NoDigitsRule(message)
                "onlySpecialCharacters" -> AlphanumericOnlyRule(message)
                "noLatinCharacters" -> NoLatinLettersRule(message)
                "allowedSymbols" -> SpecialCharsOnlyRule(
                    allowedSymbols = validationModel.value.toString(),
                    errorMessage = message ?: "There are invalid symbols",
                )

                "minLetters" -> MinLettersRule(validationModel.value.toString().toInt(), message)
                "minDigits" -> MinDigitsRule(validationModel.value.toString().toInt(), message)
                "minSymbols" -> {
                    // Allowed characters come from the list's "allowedSymbols" rule, if any.
                    MinSymbolsRule(
                        allowedSymbols = this@toDomain.firstOrNull { rule ->
                            rule.type == "allowedSymbols"
                        }?.value?.toString() ?: "",
                        minCount = validationModel.value.toString().toInt(),
                        errorMessage = message,
                    )
                }

                "minUpperCased" -> MinUppercaseRule(
                    validationModel.value.toString().toInt(),
                    message,
                )

                "minLowerCased" -> MinLowercaseRule(
                    validationModel.value.toString().toInt(),
                    message,
                )

                "api" -> AlwaysValidRule(
                    fieldName = fieldName,
                    registrationId = registrationId,
                )

                else -> null
            }?.let(::add)
        }
    }
}
