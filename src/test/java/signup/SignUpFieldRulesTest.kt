/*
 * Checks the sign-up validation rules, the two field use cases built on them, and the mapping of a
 * server sign-up standard into domain steps. failures runs each password rule in list order and
 * keeps the messages of those that fail, so the expected lists follow that order. The field use
 * cases get a SignUpApi proxy that throws on any call, which shows these rules are checked
 * locally. The last test builds API models by hand and maps them with countryIso GB and no
 * translations.
 */
package signup

import app.signup.SignUpApi
import app.signup.entities.SignUpEmail
import app.signup.entities.SignUpMarketingPreferences
import app.signup.entities.SignUpTermsConditions
import app.signup.validation.AlwaysValidRule
import com.evdavio.signup.data.api.models.response.SignUpFieldApiModel
import com.evdavio.signup.data.api.models.response.SignUpResponseApiModel
import com.evdavio.signup.data.api.models.response.SignUpRowApiModel
import com.evdavio.signup.data.api.models.response.SignUpStandardApiModel
import com.evdavio.signup.data.api.models.response.SignUpStepApiModel
import com.evdavio.signup.data.api.models.response.SignUpValidationApiModel
import com.evdavio.signup.data.mappers.mapToDomain
import app.signup.validation.MaxAgeRule
import app.signup.validation.MaxLengthRule
import app.signup.validation.MinAgeRule
import app.signup.validation.MinDigitsRule
import app.signup.validation.MinLengthRule
import app.signup.validation.MinSymbolsRule
import app.signup.validation.MinUppercaseRule
import app.signup.validation.NotBlankRule
import app.signup.validation.NotNullRule
import app.signup.validation.RegexRule
import app.signup.validation.ValidationResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The sign-up form's field rules (job 45) as the server's standard lists them for the password and username. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, sdk = [35])
class SignUpFieldRulesTest {
    /**
     * The order of these rules sets the order of failure messages in failures and of results in
     * ValidateFieldUseCase.
     */
    private val password = listOf(
        MinLengthRule(8, "At least 8 characters"),
        MaxLengthRule(20, "At most 20 characters"),
        MinUppercaseRule(1, "An upper-case letter"),
        MinDigitsRule(1, "A digit"),
        MinSymbolsRule("!@#$%", 1, "A symbol"),
    )

    /**
     * validate is called inside runBlocking, and every rule's result is kept before the failing
     * ones are filtered out.
     */
    private fun failures(value: String?) = runBlocking {
        password.map { it.validate(value) }.filter { !it.isValid }.map { it.message }
    }

    @Test
    fun passwordRulesNameEachMissingKindOfCharacter() {
        assertEquals(emptyList<String>(), failures("Passw0rd!"))
        // password has 8 lower-case letters, so the length rules pass and the upper-case, digit
        // and symbol rules fail.
        assertEquals(listOf("An upper-case letter", "A digit", "A symbol"), failures("password"))
        // Pa0! has an upper-case letter, a digit and a symbol, but only 4 characters.
        assertEquals(listOf("At least 8 characters"), failures("Pa0!"))
        // This value is 22 characters, which is over the maximum of 20, and it meets every other
        // rule.
        assertEquals(listOf("At most 20 characters"), failures("Passw0rd!Passw0rd!Pass"))
        // A missing value counts as empty for the counting rules, but fails the maximum outright.
        assertEquals(5, failures(null).size)
    }

    @Test
    fun usernameRulesAndRequiredFields() = runBlocking {
        // The pattern must match the whole value: 4 to 16 letters, digits or underscores.
        val username = RegexRule("[A-Za-z0-9_]{4,16}", "Letters, digits and _ only")
        assertTrue(username.validate("test_user1").isValid)
        assertEquals(ValidationResult(false, "Letters, digits and _ only"), username.validate("test user"))
        // A null value does not match the pattern.
        assertFalse(username.validate(null).isValid)
        assertFalse(NotBlankRule("Required").validate("   ").isValid)
        // NotNullRule refuses only null, so an empty string passes, whereas NotBlankRule refuses
        // blank text.
        assertTrue(NotNullRule("Required").validate("").isValid)
        assertFalse(NotNullRule("Required").validate(null).isValid)
    }

    @Test
    fun minimumAgeCountsFromTodayAndRefusesUnreadableDates() = runBlocking {
        // The process default locale is set so that date formatting does not depend on the host.
        Locale.setDefault(Locale.UK)
        val format = DateTimeFormatter.ofPattern("ddMMyyyy")
        val adult = MinAgeRule(18, "You must be 18")
        val eighteenToday = LocalDate.now().minusYears(18)
        // Someone who turns 18 today passes, so the minimum age includes the birthday itself.
        assertTrue(adult.validate(eighteenToday.format(format)).isValid)
        assertTrue(adult.validate("31121990").isValid)
        // A person one day younger fails, and the result carries the rule's message.
        assertEquals(ValidationResult(false, "You must be 18"), adult.validate(eighteenToday.plusDays(1).format(format)))
        // Separators are not part of the pattern the date of birth is read with.
        assertFalse(adult.validate("31/12/1990").isValid)
        assertTrue(MaxAgeRule(100, "Too old").validate("31121990").isValid)
        // 31121900 is more than 100 years before today, so MaxAgeRule refuses it.
        assertFalse(MaxAgeRule(100, "Too old").validate("31121900").isValid)
    }

    @Test
    fun fieldUseCasesSkipAnEmptyOptionalFieldAndTheLazyOneStopsAtTheFirstFailure() = runBlocking {
        // Only server-side rules (AlwaysValidRule) reach the repository; these rules are all local.
        val api = java.lang.reflect.Proxy.newProxyInstance(SignUpApi::class.java.classLoader, arrayOf(SignUpApi::class.java)) { _, m, _ ->
            error("no server call expected: ${m.name}")
        } as SignUpApi
        // An empty value skips every rule and yields a single default, valid ValidationResult.
        assertEquals(listOf(ValidationResult()), ValidateFieldUseCase(api)("", password))
        // The eager use case returns one result per rule, in rule order.
        assertEquals(listOf(true, true, false, false, false), ValidateFieldUseCase(api)("password", password).map { it.isValid })
        // The lazy use case returns the first failing rule's result, which here is the upper-case
        // rule's.
        assertEquals("An upper-case letter", ValidateFieldLazilyUseCase(api)("password", password).message)
        // When no rule fails, the lazy use case returns the default result.
        assertEquals(ValidationResult(), ValidateFieldLazilyUseCase(api)("Passw0rd!", password))
        // NotNullRule is placed first, so a null value stops at it.
        assertEquals("Required", ValidateFieldLazilyUseCase(api)(null, listOf(NotNullRule("Required")) + password).message)
    }

    @Test
    fun standardGetsTheCountryRowFirstAndMarketingAndTermsLastAndDropsUnknownFields() = runBlocking {
        // Each field uses its type as both its name and its label.
        fun field(type: String, vararg rules: SignUpValidationApiModel) =
            SignUpFieldApiModel(type = type, name = type, label = type, validations = rules.toList())
        val steps = listOf(
            SignUpStepApiModel("One", null, listOf(SignUpRowApiModel(listOf(
                field("email", SignUpValidationApiModel("minLength", "At least %{value} characters", 8)),
                field("widget"),
            )))),
            SignUpStepApiModel("Two", null, listOf(SignUpRowApiModel(listOf(field("password", SignUpValidationApiModel("api")))))),
        )
        val standard = SignUpResponseApiModel(registrationId = "r1", standard = SignUpStandardApiModel(steps))
            .mapToDomain(countryIso = "GB", translations = null)
        assertEquals("r1", standard.registrationId)
        assertEquals("GB", standard.countryIsoCode)
        val first = standard.steps[0].rows
        // The country row is placed ahead of the first step's own rows.
        assertEquals("SignUpCountry", first[0].fields.single()::class.simpleName)
        // The unknown "widget" field is dropped; the rule's message gets the rule's value.
        val email = first[1].fields.single() as SignUpEmail
        assertEquals("At least 8 characters", email.validations.single().validate("short").message)
        val last = standard.steps[1].rows
        // In the last step, the marketing row comes first, then the terms row with three links,
        // then the step's own password row.
        assertEquals(SignUpMarketingPreferences, last[0].fields.single())
        assertEquals(3, (last[1].fields.single() as SignUpTermsConditions).links.size)
        assertTrue(last[2].fields.single().let { it is app.signup.entities.SignUpPassword && it.validations.single() is AlwaysValidRule })
    }
}
