package app.callbacks5

import android.app.Application
import android.os.Looper
import app.auth.usecases.BackendLogin
import app.auth.usecases.ChangePasswordUseCase
import app.auth.usecases.PostLoginStartResult
import app.auth.usecases.ValidatePasswordUseCase
import app.compose.state.ChangePasswordEvent
import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.bettingapp.R
import com.evdavio.core.api.API
import com.evdavio.feature.auth.domain.data.repository.ChangePasswordRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig

/**
 * Job 47 (password change): ChangePasswordViewModel over ChangePasswordRepositoryImpl, signed in against the backend
 * stand-in: the form is checked before anything is sent, a wrong current password is refused by the server, and a
 * right one changes the password that the next login needs.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35])
class ChangePasswordViewModelTest {
    private lateinit var backend: BackendLogin
    private lateinit var vm: ChangePasswordViewModel

    @Before
    fun setUp() {
        backend = BackendLogin()
        backend.signIn()
        vm = ChangePasswordViewModel(
            ChangePasswordUseCase(ChangePasswordRepositoryImpl(API.retrofit.create(AuthApiService::class.java))),
            ValidatePasswordUseCase(),
        )
    }

    @After
    fun tearDown() = backend.stub.shutdown()

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private fun submit(current: String, new: String, confirm: String) {
        vm.onEvent(ChangePasswordEvent.CurrentPasswordChanged(current))
        vm.onEvent(ChangePasswordEvent.NewPasswordChanged(new))
        vm.onEvent(ChangePasswordEvent.NewPasswordConfirmChanged(confirm))
        vm.onEvent(ChangePasswordEvent.ChangePassword)
    }

    @Test
    fun theNewPasswordIsTheOneTheNextLoginNeeds() {
        submit("Passw0rd!", "Newpass123", "Newpass123")
        until { vm.state.value.successfulPasswordSwitch }
        assertTrue(backend.login("testuser", "Newpass123") is PostLoginStartResult.Success)
        assertFalse(backend.login("testuser", "Passw0rd!") is PostLoginStartResult.Success)
    }

    @Test
    fun formMistakesStayLocalAndAWrongCurrentPasswordIsRefusedByTheServer() {
        // Confirmation differs and the new password has no capital: field errors, nothing sent.
        submit("Passw0rd!", "newpass123", "newpass124")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.string.validationPasswordUpperCase, vm.state.value.newPasswordErrorRes)
        assertEquals(R.string.account_settings_change_password_error_match, vm.state.value.newPasswordConfirmErrorRes)
        assertNull(vm.state.value.currentPasswordErrorRes)
        assertTrue(backend.login("testuser", "Passw0rd!") is PostLoginStartResult.Success)

        submit("Wrong0ne!", "Newpass123", "Newpass123")
        until { vm.state.value.oldPasswordApiError != null }
        assertEquals("The current password is incorrect.", vm.state.value.oldPasswordApiError)
        assertNull(vm.state.value.newPasswordConfirmErrorRes)
        assertFalse(vm.state.value.successfulPasswordSwitch)
        assertTrue(backend.login("testuser", "Passw0rd!") is PostLoginStartResult.Success)
    }
}
