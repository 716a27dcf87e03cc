/*
 * Supplies the sign-up interface with hard-coded data and makes no network calls. A private
 * builder puts together a three-step form, where each step is a list of rows and each row holds
 * one field with its validation rules and error-message keys. Both form getters return a newly
 * built copy of that form whatever arguments they get. Country, state and currency lists, address
 * search results, and the outcomes of sign-up and field validation are also fixed values. No call
 * depends on an earlier one, and the expiration holder is the only state the class keeps.
 */
package com.evdavio.signup.data.repositories

import app.signup.SignUpApi
import app.signup.entities.BrimeTixResult
import app.signup.entities.SignUpBrimeTix
import app.signup.entities.SignUpCountry
import app.signup.entities.SignUpCountryEntity
import app.signup.entities.SignUpCountryStateEntity
import app.signup.entities.SignUpCurrency
import app.signup.entities.SignUpCurrencyEntity
import app.signup.entities.SignUpData
import app.signup.entities.SignUpDate
import app.signup.entities.SignUpEmail
import app.signup.entities.SignUpEnum
import app.signup.entities.SignUpFieldLabeledValue
import app.signup.entities.SignUpMarketingPreferences
import app.signup.entities.SignUpPassword
import app.signup.entities.SignUpPhone
import app.signup.entities.SignUpRow
import app.signup.entities.SignUpStandard
import app.signup.entities.SignUpStep
import app.signup.entities.SignUpTermsConditions
import app.signup.entities.SignUpText
import app.signup.entities.SignUpTranslations
import app.signup.validation.AlwaysValidRule
import app.signup.validation.MaxAgeRule
import app.signup.validation.MaxLengthRule
import app.signup.validation.MinAgeRule
import app.signup.validation.MinDigitsRule
import app.signup.validation.MinLengthRule
import app.signup.validation.MinLettersRule
import app.signup.validation.MinLowercaseRule
import app.signup.validation.MinUppercaseRule
import app.signup.validation.NoDigitsRule
import app.signup.validation.NotBlankRule
import app.signup.validation.NotNullRule
import app.signup.validation.RegexRule
import app.signup.validation.ValidationResult
import state.StateHolder
import state.StateHolders
import javax.inject.Inject

class FakeSignUpRepository @Inject constructor() : SignUpApi {
    /**
     * Starts at false and nothing in this class writes to it, so it stays false unless outside
     * code sets or replaces it.
     */
    override var registrationExpirationState: StateHolder<Boolean> = StateHolders.create(false)

    /**
     * Builds the whole form again on every call, so each caller gets a separate set of newly
     * constructed objects. The steps come back in the order first, second, third, and each row's
     * items list has exactly one field.
     */
    private fun fakeSignUpStandard(): SignUpStandard {
        // 1st Step
        val countryRow = SignUpRow(
            items = listOf(
                SignUpCountry(
                    name = "State",
                    label = "Hint",
                    labelWarning = "State",
                    placeholder = "Hint"
                )
            )
        )
        // Offers two options and passes M as the default, which matches the value of the first
        // option.
        val sexRow = SignUpRow(
            items = listOf(
                SignUpEnum(
                    field = "sex",
                    label = "TBD",
                    labelWarning = null,
                    placeholder = null,
                    validation = listOf(
                        NotNullRule("errorMessage.sex.notNull")
                    ),
                    options = listOf(
                        SignUpFieldLabeledValue("M", "Male"),
                        SignUpFieldLabeledValue("F", "Female")
                    ),
                    default = "M"
                )
            )
        )
        // Five rules, each with its own key under errorMessage.firstName. The numbers passed set
        // the length bounds at 2 and 50.
        val firstNameRow = SignUpRow(
            items = listOf(
                SignUpText(
                    field = "firstName",
                    label = "TBD",
                    labelWarning = null,
                    placeholder = "First Name",
                    hint = null,
                    validation = listOf(
                        NotNullRule("errorMessage.firstName.notNull"),
                        NotBlankRule("errorMessage.firstName.notEmpty"),
                        NoDigitsRule("errorMessage.firstName.noDigits"),
                        MinLengthRule(2, "errorMessage.firstName.minLength"),
                        MaxLengthRule(50, "errorMessage.firstName.maxLength")
                    )
                )
            )
        )
        // Copies the first-name row's rules and bounds, with keys under errorMessage.lastName
        // instead. The two rows are written out separately, so changing one does not change the
        // other.
        val lastNameRow = SignUpRow(
            items = listOf(
                SignUpText(
                    field = "lastName",
                    label = "TBD",
                    labelWarning = null,
                    placeholder = "Last Name",
                    hint = null,
                    validation = listOf(
                        NotNullRule("errorMessage.lastName.notNull"),
                        NotBlankRule("errorMessage.lastName.notEmpty"),
                        NoDigitsRule("errorMessage.lastName.noDigits"),
                        MinLengthRule(2, "errorMessage.lastName.minLength"),
                        MaxLengthRule(50, "errorMessage.lastName.maxLength")
                    )
                )
            )
        )
        // The age rules get the bounds 18 and 110, and the placeholder text shows a day/month/year
        // pattern.
        val dobRow = SignUpRow(
            items = listOf(
                SignUpDate(
                    validation = listOf(
                        NotNullRule("errorMessage.dateOfBirth.notNull"),
                        MinAgeRule(18, "errorMessage.dateOfBirth.minAge"),
                        MaxAgeRule(110, "errorMessage.dateOfBirth.maxAge")
                    ),
                    field = "dateOfBirth",
                    label = "TBD",
                    labelWarning = "BD translation key for DOB warning",
                    placeholder = "dd/mm/yyyy"
                )
            )
        )
        // The regex needs a leading plus, then a first digit from 1 to 9, then 1 to 14 more
        // digits, for 2 to 15 digits in all. For example, +447700900123 matches. 07700900123 fails
        // because it has no plus, and +0123 fails because the first digit is 0.
        val mobileRow = SignUpRow(
            items = listOf(
                SignUpPhone(
                    field = "mobile",
                    label = "TBD",
                    labelWarning = null,
                    placeholder = null,
                    icon = null,
                    validation = listOf(
                        NotNullRule("errorMessage.mobile.notNull"),
                        RegexRule("^\\+[1-9]\\d{1,14}$", "errorMessage.mobile.regex"),
                        AlwaysValidRule("mobile", "123")
                    )
                )
            )
        )
        // The first step lists country, sex, first and last name, birth date and mobile, and the
        // list keeps that row order.
        val firstStep = SignUpStep(
            title = "TBD",
            subtitle = "Join and Claim Your Special Deal Today!",
            rows = listOf(countryRow, sexRow, firstNameRow, lastNameRow, dobRow, mobileRow)
        )
        // 2nd Step
        val brimeTixRow = SignUpRow(
            items = listOf(
                SignUpBrimeTix(
                    field = "brimeTix",
                    label = "standard2.brimeTix.label",
                    labelWarning = null,
                    placeholder = "Start typing your Address or Post Code"
                )
            )
        )
        // Of the address fields, only address1 has not-null and not-blank rules. Every address
        // row, this one and address2 to address4, has the same 512-character cap.
        val address1Row = SignUpRow(
            items = listOf(
                SignUpText(
                    field = "address1",
                    label = "standard2.address1.label",
                    labelWarning = null,
                    placeholder = "Address 1",
                    hint = "address",
                    validation = listOf(
                        NotNullRule("errorMessage.address1.notNull"),
                        NotBlankRule("errorMessage.address1.notEmpty"),
                        MaxLengthRule(512, "errorMessage.address1.maxLength")
                    )
                )
            )
        )
        // Only a length cap is set, so an empty or missing second address line gets no presence
        // rule here.
        val address2Row = SignUpRow(
            items = listOf(
                SignUpText(
                    field = "address2",
                    label = "standard2.address2.label",
                    labelWarning = null,
                    placeholder = "Address 2",
                    hint = "address",
                    validation = listOf(
                        MaxLengthRule(512, "errorMessage.address2.maxLength")
                    )
                )
            )
        )
        // Built the same way as address2, with its own key under errorMessage.address3.
        val address3Row = SignUpRow(
            items = listOf(
                SignUpText(
                    field = "address3",
                    label = "standard2.address3.label",
                    labelWarning = null,
                    placeholder = "Address 3",
                    hint = "address",
                    validation = listOf(
                        MaxLengthRule(512, "errorMessage.address3.maxLength")
                    )
                )
            )
        )
        // Built the same way as address2 and address3, with keys under errorMessage.address4.
        val address4Row = SignUpRow(
            items = listOf(
                SignUpText(
                    field = "address4",
                    label = "standard2.address4.label",
                    labelWarning = null,
                    placeholder = "Address 4",
                    hint = "address",
                    validation = listOf(
                        MaxLengthRule(512, "errorMessage.address4.maxLength")
                    )
                )
            )
        )
        // The post code has only a 20-character cap and no presence rule, and it shares the
        // address hint with the four address rows.
        val postcodeRow = SignUpRow(
            items = listOf(
                SignUpText(
                    field = "postcode",
                    label = "standard2.postcode.label",
                    labelWarning = null,
                    placeholder = "Post Code",
                    hint = "address",
                    validation = listOf(
                        MaxLengthRule(20, "errorMessage.postcode.maxLength")
                    )
                )
            )
        )
        // The second step puts the address-search row first, then the four manual address lines,
        // then the post code.
        val secondStep = SignUpStep(
            title = "TBD",
            subtitle = "Almost there! The offer is close.",
            rows = listOf(
                brimeTixRow,
                address1Row,
                address2Row,
                address3Row,
                address4Row,
                postcodeRow
            )
        )
        // 3rd Step
        val emailRow = SignUpRow(
            items = listOf(
                SignUpEmail(
                    validation = listOf(
                        NotNullRule("errorMessage.email.notNull"),
                        MaxLengthRule(100, "errorMessage.email.maxLength"),
                        RegexRule("^[\\w\\.-]+@([\\w-]+\\.)+[\\w-]{2,4}\$", "errorMessage.email.regex"),
                        AlwaysValidRule("email", "123")
                    ),
                    field = "email",
                    label = "TBD",
                    labelWarning = null,
                    placeholder = "Enter valid email"
                )
            )
        )
        // The bounds passed are a length of 8 to 32, at least 2 letters, and at least 1 lowercase
        // letter, 1 uppercase letter and 1 digit. For example, abcdefG1 has 8 characters, 7
        // letters, 6 lowercase, 1 uppercase and 1 digit, which meets each of those counts.
        val passwordRow = SignUpRow(
            items = listOf(
                SignUpPassword(
                    validation = listOf(
                        MinLengthRule(8, "errorMessage.password.minLength"),
                        MaxLengthRule(32, "errorMessage.password.maxLength"),
                        MinLettersRule(2, "errorMessage.password.minLetters"),
                        MinLowercaseRule(1, "errorMessage.password.minLowerCased"),
                        MinUppercaseRule(1, "errorMessage.password.minUpperCased"),
                        MinDigitsRule(1, "errorMessage.password.minDigits")
                    ),
                    field = "password",
                    label = "TBD",
                    labelWarning = null,
                    placeholder = "Password"
                )
            )
        )
        // Six options, each using the same ISO code for value and label. The default is null, so
        // no currency is passed as preselected. This list is separate from the two currencies that
        // getSignUpData returns.
        val currencyRow = SignUpRow(
            items = listOf(
                SignUpCurrency(
                    field = "currencyIsoCode",
                    label = "TBD",
                    labelWarning = null,
                    placeholder = "Currency",
                    validation = listOf(
                        NotNullRule("errorMessage.currencyIsoCode.notNull")
                    ),
                    options = listOf(
                        SignUpFieldLabeledValue("GBP", "GBP"),
                        SignUpFieldLabeledValue("BRL", "BRL"),
                        SignUpFieldLabeledValue("USD", "USD"),
                        SignUpFieldLabeledValue("CAD", "CAD"),
                        SignUpFieldLabeledValue("EUR", "EUR"),
                        SignUpFieldLabeledValue("NOK", "NOK")
                    ),
                    default = null
                )
            )
        )
        // SignUpMarketingPreferences is referenced as an object, not constructed, so every form
        // built here shares that one instance.
        val marketingPreferencesRow = SignUpRow(
            items = listOf(
                SignUpMarketingPreferences
            )
        )
        // Empty file and link lists are passed, so this row carries only its label and warning
        // text.
        val termsAndConditionsRow = SignUpRow(
            items = listOf(
                SignUpTermsConditions(
                    label = "Terms & Conditions",
                    file = listOf(),
                    labelWarning = "Tick a box to proceed",
                    links = listOf()
                )
            )
        )
        // The third step groups email, password, currency, marketing preferences and terms, in
        // that row order.
        val thirdStep = SignUpStep(
            title = "TBD",
            subtitle = "You did it!  Just one more streach!",
            rows = listOf(
                emailRow,
                passwordRow,
                currencyRow,
                marketingPreferencesRow,
                termsAndConditionsRow
            )
        )

        // The registration id and account id are fixed literals, so every form from this class
        // carries the same values. The registration id given to getSignUpStandard is not passed
        // back.
        return SignUpStandard(
            registrationId = "e247e977-eff0-4077-a9eb-aff4b5500a43",
            steps = listOf(firstStep, secondStep, thirdStep),
            accountID = 21
        )
    }

    /**
     * Ignores both priceFormatId and translations, so the form's labels go through no translation
     * step.
     */
    override suspend fun getInitialSignUpStandard(
        priceFormatId: Int,
        translations: SignUpTranslations?
    ): SignUpStandard = fakeSignUpStandard()

    /**
     * Ignores all four arguments, so choosing Canada and a province gives the same form as
     * choosing the United Kingdom.
     */
    override suspend fun getSignUpStandard(
        countryIso: String,
        stateIso: String?,
        registrationId: String,
        translations: SignUpTranslations?
    ): SignUpStandard = fakeSignUpStandard()

    /**
     * GB has an empty state list, while CA has two states whose iso values start with the country
     * code, such as CA-AB. Only GBP and USD are listed as currencies.
     */
    override suspend fun getSignUpData(): SignUpData = SignUpData(
        countries = listOf(
            SignUpCountryEntity(
                iso = "GB",
                name = "United Kingdom",
                states = emptyList()
            ),
            SignUpCountryEntity(
                iso = "CA",
                name = "Canada",
                states = listOf(
                    SignUpCountryStateEntity(iso = "CA-AB", name = "Alberta"),
                    SignUpCountryStateEntity(iso = "CA-QC", name = "Quebec")
                )
            )
        ),
        currencies = listOf(
            SignUpCurrencyEntity(
                iso = "GBP",
                name = "Pounds Sterling"
            ),
            SignUpCurrencyEntity(
                iso = "USD",
                name = "US Dollars"
            )
        )
    )

    /**
     * Always null, so no translations are available from this class.
     */
    override suspend fun fetchTranslations(): SignUpTranslations? {
        return null
    }

    /**
     * Reports success for any body, including an empty map, without reading it.
     */
    override suspend fun signUp(body: Map<String, String>): Boolean {
        return true
    }

    /**
     * Returns a default-constructed result for every field, id and value, so the outcome depends
     * only on ValidationResult's defaults.
     */
    override suspend fun validate(
        field: String,
        registrationId: String,
        value: String?
    ): ValidationResult {
        return ValidationResult()
    }

    /**
     * One listed entry plus four built by List(4) gives five identical results, all with id 1 and
     * marked not retrievable. The query, country and id arguments are ignored.
     */
    override suspend fun searchAddress(
        registrationId: String,
        query: String,
        countryIso: String,
        id: String?
    ) = listOf<BrimeTixResult>(
        BrimeTixResult("1", "12 Sample Street", "Exampleton, AB1 2CD, United Kingdom", false),
    ) + List(4) { BrimeTixResult("1", "12 Sample Street", "Exampleton, AB1 2CD, United Kingdom", false) }

    /**
     * Returns an empty map for any registration and id, so no field values come back for any
     * selection.
     */
    override suspend fun retrieveAddress(registrationId: String, id: String) = emptyMap<String, String>()
}
