/*
 * Exercises the time-out flow against the test backend through one TimeoutRepositoryImpl, built
 * from the Timeout Retrofit service and a push gateway service, with a signed-in BackendLogin per
 * test. That one repository is wrapped in each holder type the view models take, so
 * TimeoutViewModel, TimeoutBannerViewModel and direct repository calls all see the same backend
 * state. The tests check the view model's labels, password refusal and submit, then the
 * pending-confirmation state after the clock passes a period's end. They also check the banner's
 * countdown and how it lifts. The stub's advanceClock moves backend time, so periods end without
 * real waiting.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import android.app.Application
import android.os.Looper
import app.auth.usecases.BackendLogin
import app.resources.ResourceFlags
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.API
import com.evdavio.feature.obrevo.R
import com.evdavio.feature.obrevo.domain.data.repository.TimeoutRepositoryImpl
import com.evdavio.pgate.data.services.PushGatewayTimeoutService
import app.result.ApiResult2
import kotlinx.coroutines.runBlocking
import com.evdavio.core.accountmanager.AccountInfo
import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import obrevo.usecase.AccountManagerHolder
import obrevo.usecase.CountDownUseCase
import obrevo.usecase.PortalRepositoryHolder
import obrevo.usecase.BettingRepositoryHolder
import obrevo.usecase.PortalBannerRepositoryHolder
import obrevo.usecase.PortalCardRepositoryHolder
import obrevo.usecase.PortalSupportRepositoryHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig

/**
 * Job 59 (time-out): TimeoutViewModel over TimeoutRepositoryImpl, as ObreVoStateViewModelFactory joins them, against
 * the backend stand-in: the periods it offers, a wrong password refused, a time-out taken, and its end confirmed.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35])
class TimeoutViewModelTest {
    private lateinit var backend: BackendLogin
    /**
     * Built anew in each setUp and shared by every holder in that test.
     */
    private lateinit var repository: TimeoutRepositoryImpl

    @Before
    fun setUp() {
        backend = BackendLogin()
        backend.signIn()
        repository = TimeoutRepositoryImpl(
            API.retrofit.create(SaferGamblingPortalApiService.Timeout::class.java),
            PushGatewayTimeoutService(API.pushGatewayService),
        )
    }

    @After
    fun tearDown() = backend.stub.shutdown()

    /**
     * Same 10-second, 10 ms polling as a plain wait, but it asserts the condition at the end, so a
     * timeout fails the test right here.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    @Test
    fun timeOutIsTakenWithThePasswordAndShownAsTheChosenPeriod() {
        val vm = TimeoutViewModel(
            PortalCardRepositoryHolder(repository), PortalBannerRepositoryHolder(repository),
            PortalSupportRepositoryHolder(repository), BettingRepositoryHolder(repository),
            ResourceFlags(RuntimeEnvironment.getApplication().resources), AccountManagerHolder(AccountManagerProxy.getInstance()),
        )
        until { vm.loading.value == false }
        // The option labels come from the backend's periods; the test pins their exact text and
        // order.
        assertEquals(listOf("24\nhours", "1\nweek", "1\nmonth", "6\nweeks", "-"), vm.optionLabels.value)
        assertEquals("Enter your password to confirm", vm.summaryText.value)
        assertEquals(R.string.cooling_off_set_title, vm.timeoutTitleRes.value)
        assertEquals(true, vm.isConfigLocked.value)
        vm.selectedIndex = 4
        // accountId carries the typed password: "wrong" below is refused as an incorrect password.
        vm.accountId = "Passw0rd!"
        assertFalse(vm.isSubmitEnabled())

        vm.accountId = "wrong"
        // runBlocking waits for the confirm call to finish, so the detail text can be read
        // straight after.
        runBlocking { vm.timeOutConfirm(2) }
        assertEquals("The password is incorrect.", vm.detailText.value)
        // A refused password must leave the backend with no active time-out.
        assertTrue(runBlocking { repository.getTimeoutStatus() }.let { it is ApiResult2.Success && !it.value.active })

        vm.accountId = "Passw0rd!"
        // The same call with the accepted password switches the title from the set string to the
        // manage string.
        runBlocking { vm.timeOutConfirm(2) }
        assertEquals("1 week", vm.selectedOptionLabel.value)
        assertEquals(R.string.cooling_off_manage_title, vm.timeoutTitleRes.value)
        assertEquals(false, vm.isTimeoutSet.value)
    }

    @Test
    fun anEndedTimeOutStaysActiveUntilItsEndIsConfirmed() = runBlocking {
        // Period 1 is set directly on the repository, bypassing the view model.
        assertTrue(repository.setTimeout(app.content.model.TimedPassword(1, "Passw0rd!")) is ApiResult2.Success)
        // Two days in milliseconds, 2 × 24 × 60 × 60 × 1000 = 172,800,000, moved on the backend
        // clock so the period has passed.
        backend.stub.advanceClock(2L * 24 * 60 * 60 * 1000)
        val ended = (repository.getTimeoutStatus() as ApiResult2.Success).value
        // Past its end the time-out stays active but awaits confirmation, still holding period id
        // 1.
        assertTrue(ended.active && ended.pendingConfirmation)
        assertEquals(1L, ended.periodId)

        // Confirming the end clears active, pending and the period id.
        assertTrue(repository.endTimeout(true) is ApiResult2.Success)
        val lifted = (repository.getTimeoutStatus() as ApiResult2.Success).value
        assertFalse(lifted.active || lifted.pendingConfirmation)
        assertEquals(null, lifted.periodId)
    }

    @Test
    fun bannerCountsTheTimeOutDownAndLiftsItOnlyOnceItHasEnded() {
        assertTrue(runBlocking { repository.setTimeout(app.content.model.TimedPassword(1, "Passw0rd!")) } is ApiResult2.Success)
        val accountManager = AccountManagerProxy.getInstance()
        // The banner view model is given this account manager, so a token for testuser and account
        // id 1000001 are committed first. signOut in finally keeps later tests from starting
        // signed in.
        accountManager.createTransaction().apply { token = backend.token("testuser", "Passw0rd!"); updateInfo(AccountInfo(id = "1000001")) }.commit()
        try {
            val banner = TimeoutBannerViewModel(
                PortalSupportRepositoryHolder(repository), PortalBannerRepositoryHolder(repository), CountDownUseCase(),
                PortalRepositoryHolder(repository), AccountManagerHolder(accountManager),
            )
            until { banner.isTimeOutActive.value == true && banner.countdownText.value != null }
            // A time-out taken just now shows a countdown starting "23:59:".
            assertTrue(banner.countdownText.value!!.startsWith("23:59:"))

            // Ending before the period is over only opens the confirm dialog; the time-out stays
            // active.
            banner.endTimeoutWithExtension(true)
            until { banner.isConfirmDialogVisible.value == true }
            assertEquals(true, banner.isTimeOutActive.value)

            // Once the clock passes the end, the same call lifts the time-out and sets
            // bannerMessage to the time-out route.
            backend.stub.advanceClock(2L * 24 * 60 * 60 * 1000)
            banner.endTimeoutWithExtension(true)
            until { banner.isTimeOutActive.value == false }
            assertEquals(SaferGamblingCard.TimeOut.route, banner.bannerMessage.value)
        } finally {
            accountManager.signOut()
        }
    }
}
