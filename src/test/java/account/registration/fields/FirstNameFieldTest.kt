/*
 * Checks FirstNameField.performValidation for names of 0, 1 and 3 characters. Each check uses a
 * new field and a new AccountCreationModel, and error messages are compared with the app's string
 * resources under Robolectric.
 */
package account.registration.fields

import android.app.Application
import com.evdavio.bettingapp.R
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import validation.Validator

/**
 * The registration first name: an empty name asks for one, a single character asks for two, and a
 * name of two or more passes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class FirstNameFieldTest {
    private val resources get() = RuntimeEnvironment.getApplication().resources

    @Test
    fun anEmptyNameIsRequiredAndAShortOneAsksForTwoCharacters() {
        // A new field for each value, so no earlier result carries over. getErrorMessage resolves
        // the message against the app's resources.
        fun error(value: String) =
            FirstNameField(value).performValidation(Validator(), AccountCreationModel(), null).getErrorMessage(resources)

        assertEquals(resources.getString(R.string.account_form_errors_mandatory_first_name), error(""))
        assertEquals(resources.getString(R.string.account_form_errors_min_chars_first_name), error("A"))
        // "Ada" has three characters, so it passes. The check reads isSuccessful rather than
        // comparing a message.
        assertTrue(FirstNameField("Ada").performValidation(Validator(), AccountCreationModel(), null).isSuccessful)
    }
}
