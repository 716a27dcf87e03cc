/*
 * Runs one EmailField through empty, malformed, refused and accepted addresses, with a recording
 * object as its email checker. verifyEmail only records the address and never calls the callback,
 * so the test gives the server's answer itself through updateVerification. validate() sets the
 * value and then calls validate2. The error text is read afterwards from validationResult against
 * the app's resources.
 */
package account.registration.fields

import android.app.Application
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.bettingapp.R
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import emailcheck.EmailCheckerContract
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import validation.Validator

/**
 * Job 46 (legacy registration): the email row checks the address locally first, then sends a
 * well-formed one once to the server check and counts it as not passed until the answer; a refused
 * address keeps the server's message, and an accepted one passes from then on and is recorded as the
 * account's last checked email.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class EmailFieldTest {
    private val resources get() = RuntimeEnvironment.getApplication().resources

    /**
     * Every address passed to verifyEmail, in order. The later assertions expect each well-formed
     * address to be sent exactly once.
     */
    private val checked = mutableListOf<String>()
    private val checker = object : EmailCheckerContract.Presenter {
        // pendingEmail starts non-null, so the later assertNull shows that the values refused
        // locally cleared it.
        override var pendingEmail: String? = "earlier@example.com"
        override fun verifyEmail(email: String, callback: EmailCheckerContract.Callback) {
            checked += email
        }
    }

    @Test
    fun anEmailIsCheckedLocallyThenOnceByTheServerAndItsAnswerDecides() {
        val account = AccountCreationModel()
        val field = EmailField("", "", PublishSubject.create<RegistrationTranslationsModel>(), checker)
            .apply { accountModel = account }

        // Sets the value before validating, because validate2 is called with the same account and
        // a fresh Validator each time. The result is validate2's boolean.
        fun validate(value: String): Boolean {
            field.setValue(value)
            return field.validate2(Validator(), account, null)
        }

        assertFalse(validate(""))
        assertEquals(resources.getString(R.string.account_form_errors_mandatory_email), field.validationResult.getErrorMessage(resources))
        assertFalse(validate("not-an-email"))
        assertEquals(resources.getString(R.string.account_form_errors_enter_valid_email), field.validationResult.getErrorMessage(resources))
        // Neither the empty nor the malformed value was sent to the server.
        assertTrue(checked.isEmpty())
        assertNull(checker.pendingEmail)

        // A well-formed address is sent once and counts as not passed until an answer arrives.
        assertFalse(validate("taken@example.com"))
        assertEquals(listOf("taken@example.com"), checked)
        // A refusal with a message keeps that message as the remote error and leaves the field in
        // error. lastValidatedEmail stays unset; the ?: "" accepts either null or empty.
        field.updateVerification("taken@example.com", "This email is already registered", false)
        assertEquals("This email is already registered", field.remoteVerification?.errorMessage)
        assertTrue(field.hasValidationError())
        assertEquals("", account.lastValidatedEmail ?: "")

        // A new address is sent again and fails until its answer comes. After a true answer,
        // validate passes without another send, so checked holds only two addresses.
        assertFalse(validate("new@example.com"))
        field.updateVerification("new@example.com", null, true)
        assertFalse(field.hasValidationError())
        assertTrue(validate("new@example.com"))
        assertEquals(listOf("taken@example.com", "new@example.com"), checked)
        assertEquals("new@example.com", account.email)
        assertEquals("new@example.com", account.lastValidatedEmail)
    }
}
