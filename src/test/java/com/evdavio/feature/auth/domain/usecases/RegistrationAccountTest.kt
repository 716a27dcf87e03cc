package com.evdavio.feature.auth.domain.usecases

import android.app.Application
import app.auth.usecases.BackendLogin
import account.registration.api.PhoneNumberVerificationService
import callback.ApiObserver
import com.evdavio.apiclient.data.models.account.CreateAccountModel
import com.evdavio.apiclient.data.models.account.NewAccountModel
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.apiclient.data.services.account.RegistrationApiService
import com.evdavio.core.api.API
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.feature.auth.domain.data.repository.AccountRepository
import com.evdavio.feature.auth.domain.data.repository.RegistrationRepository
import com.evdavio.feature.flags.FeatureFlag
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testkit.idleUntil

/**
 * Job 46 (legacy registration), the steps RegistrationPresenter runs: the email row's server check
 * (VerifyEmailUseCase) and the account creation (CreateAccountUseCase) against the backend stand-in.
 * A free email may go on, the new account gets its number, its email then counts as an existing
 * customer's, and a second account under a taken username is refused with the server's message;
 * the phone row's check (PhoneNumberVerificationService) refuses a number that already has an account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class RegistrationAccountTest {
    private val backend = BackendLogin()
    private val verifyEmail = VerifyEmailUseCase(RegistrationRepository(API.retrofit.create(RegistrationApiService::class.java)))
    private val createAccount = CreateAccountUseCase(AccountRepository(API.retrofit.create(AccountApiService::class.java)), FeatureFlag.getInstance())

    @After
    fun tearDown() = backend.stub.shutdown()

    private fun form(username: String, email: String) = CreateAccountModel(NewAccountModel().apply {
        setUsername(username)
        setPassword("Passw0rd!")
        setEmail(email)
        setFirstName("Ann")
        setLastName("Lee")
        setMobile("+44 7700 900321")
        // A form without a social sign-in: the password is sent (the form always sets this).
        setAuthenticationId(null)
    })

    @Test
    fun aFreeEmailOpensAnAccountAndThenCountsAsAnExistingCustomer() = runBlocking {
        assertEquals(StepResult.Cancelled, verifyEmail.verifyEmail("ann.lee@example.com"))

        val created = createAccount.createAccount(form("annlee", "ann.lee@example.com"))
        assertTrue(created.toString(), created is CreateAccountResult.Success)
        assertTrue((created as CreateAccountResult.Success).account.accountDetails.number.isNotEmpty())

        assertEquals(StepResult.Completed, verifyEmail.verifyEmail("Ann.Lee@example.com"))
        assertEquals(StepResult.Cancelled, verifyEmail.verifyEmail("bob@example.com"))

        val again = createAccount.createAccount(form("annlee", "other@example.com"))
        assertEquals("This username is already taken.", ((again as CreateAccountResult.Failure).error.message))
    }

    /** The phone row's check as the presenter runs it: the status the stand-in gives for [number]. */
    private fun phoneCheck(number: String): StatusBaseModel {
        var answer: StatusBaseModel? = null
        PhoneNumberVerificationService(API.retrofit.create(RegistrationApiService::class.java)).execute(
            object : ApiObserver<StatusBaseModel>() {
                override fun onSuccess(value: StatusBaseModel) { answer = value }
                override fun onApiError(exception: BvApiException) = throw exception
                override fun onNetworkError(exception: NetworkConnectionException) = throw exception
            },
            PhoneNumberVerificationService.PhoneNumberRequest(number),
        )
        idleUntil { answer != null }
        return answer!!
    }

    @Test
    fun aMobileNumberThatAlreadyHasAnAccountIsRefused() = runBlocking {
        assertEquals(true, phoneCheck("+447700900321").status?.isSuccess)
        createAccount.createAccount(form("annlee", "ann.lee@example.com"))

        val refused = phoneCheck("+447700900321").status!!
        assertEquals(false, refused.isSuccess)
        assertEquals("This mobile number is already registered.", refused.errorMessage)
        assertEquals(true, phoneCheck("+447700900999").status?.isSuccess)
    }
}
