/*
 * Feeds one PasswordField and one account a series of passwords, under rules of 8 to 16
 * characters, at least one digit and at least one symbol from "!" or "#". check() returns null
 * when validate2 passes; otherwise it returns the first broken rule's message. For the size and
 * digit rules the assertions expect a single space as the message. For an empty value and a
 * disallowed symbol they expect the app's strings.
 */
package account.registration.fields

import android.app.Application
import app.compose.models.PasswordValidationRules
import com.evdavio.bettingapp.R
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.flags.FeatureFlag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import validation.Validator

/**
 * Job 46 (legacy registration): the password row's rules, as the registration form validates each field
 * with the Validator and writes the value into the account being created.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class PasswordFieldTest {
    private val resources get() = RuntimeEnvironment.getApplication().resources

    @Test
    fun passwordRulesStopAtTheFirstBrokenOneAndAGoodPasswordGoesIntoTheAccount() {
        val account = AccountCreationModel()
        // The rules are passed in directly, so the test does not depend on rules from the server.
        // FeatureFlag.getInstance() and a null third argument complete the constructor.
        val field = PasswordField("", FeatureFlag.getInstance(), null,
            PasswordValidationRules(minSize = 8, maxSize = 16, minDigits = 1, minSymbols = 1, allowedSymbols = "!#"))
            .apply { accountModel = account }

        fun check(value: String): String? {
            field.setValue(value)
            return if (field.validate2(Validator(), account, null)) null else field.validationResult.getErrorMessage(resources)
        }

        assertEquals(resources.getString(R.string.account_form_errors_mandatory_password), check(""))
        // "Sh0rt!" has 6 characters, fewer than minSize 8.
        assertEquals(" ", check("Sh0rt!"))
        // "NoDigitsHere!" has 13 characters, so the size rule passes, but it has no digit.
        assertEquals(" ", check("NoDigitsHere!"))
        // "Passw0rd?" has 9 characters and a digit, but '?' is not in "!#", so the
        // special-character message is shown.
        assertEquals(resources.getString(R.string.account_form_errors_password_min_special_char), check("Passw0rd?"))
        // A failed validation leaves the field in error until a later pass.
        assertTrue(field.hasValidationError())
        // "Passw0rd!Passw0rd!" has 18 characters, more than maxSize 16.
        assertEquals(" ", check("Passw0rd!Passw0rd!"))

        // "Passw0rd#" has 9 characters, one digit and the allowed '#', so every rule passes. It
        // then clears the error and is written into account.password.
        assertEquals(null, check("Passw0rd#"))
        assertFalse(field.hasValidationError())
        assertEquals("Passw0rd#", account.password)
    }
}
