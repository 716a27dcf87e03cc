package app.callbacks5

import android.app.Application
import android.os.Looper
import app.auth.usecases.ChangePasswordUseCase
import app.auth.usecases.BackendLogin
import app.auth.usecases.PostLoginStartResult
import app.auth.usecases.ValidatePasswordUseCase
import app.compose.state.ChangePasswordEvent
import app.compose.state.ChangePasswordState
import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.bettingapp.R
import com.evdavio.core.api.API
import com.evdavio.core.api.Config
import com.evdavio.feature.auth.domain.data.repository.ChangePasswordRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig

/**
 * Job 47 (password change): the change-password screen's view model, as ChangePasswordScreen drives it,
 * with the app's repository against the backend stand-in after a login.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35])
class ChangePasswordViewModelTest {
    private lateinit var backend: BackendLogin

    @Before
    fun setUp() {
        backend = BackendLogin()
    }

    @After
    fun tearDown() = backend.stub.shutdown()


    private fun ChangePasswordViewModel.submit(current: String, new: String, confirm: String, until: (ChangePasswordState) -> Boolean): ChangePasswordState {
        onEvent(ChangePasswordEvent.CurrentPasswordChanged(current))
        onEvent(ChangePasswordEvent.NewPasswordChanged(new))
        onEvent(ChangePasswordEvent.NewPasswordConfirmChanged(confirm))
        onEvent(ChangePasswordEvent.ChangePassword)
        val end = System.currentTimeMillis() + 10_000
        while (!until(state.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return state.value
    }

    @Test
    fun passwordIsChangedOnlyWithTheRightCurrentOneAndAValidNewOne() {
        val token = backend.token("testuser", "Passw0rd!")
        Config.updateToken(token)
        val viewModel = ChangePasswordViewModel(
            ChangePasswordUseCase(ChangePasswordRepositoryImpl(API.retrofit.create(AuthApiService::class.java))),
            ValidatePasswordUseCase(),
        )

        val tooWeak = viewModel.submit("Passw0rd!", "newpassw0rd", "newpassw0rd") { true }
        assertEquals(R.string.validationPasswordUpperCase, tooWeak.newPasswordErrorRes)
        assertNull(tooWeak.currentPasswordErrorRes)

        val wrongCurrent = viewModel.submit("passw0rd", "N3wPassw0rd", "N3wPassw0rd") { it.oldPasswordApiError != null }
        assertEquals("The current password is incorrect.", wrongCurrent.oldPasswordApiError)
        assertFalse(wrongCurrent.successfulPasswordSwitch)

        assertTrue(viewModel.submit("Passw0rd!", "N3wPassw0rd", "N3wPassw0rd") { it.successfulPasswordSwitch }.successfulPasswordSwitch)
        assertTrue(backend.login("testuser", "Passw0rd!") is PostLoginStartResult.Failure)
        assertTrue(backend.login("testuser", "N3wPassw0rd") is PostLoginStartResult.Success)
    }

    @Test
    fun formRulesNameTheFieldThatFails() {
        val validate = ValidatePasswordUseCase()
        val result = validate("", "Short1a", "Short1b")
        assertTrue(result.hasError)
        assertEquals(R.string.account_form_errors_mandatory_password, result.currentPasswordResult)
        assertEquals(R.string.validationPasswordLength, result.newPasswordResult)
        assertEquals(R.string.account_settings_change_password_error_match, result.newPasswordConfirmResult)
        assertEquals(R.string.validationPasswordDigit, validate("x", "NoDigitsHere", "NoDigitsHere").newPasswordResult)
        assertFalse(validate("x", "Passw0rd!", "Passw0rd!").hasError)
    }
}
