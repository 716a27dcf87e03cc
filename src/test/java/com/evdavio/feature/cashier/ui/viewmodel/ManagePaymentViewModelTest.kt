/*
 * Exercises ManagePaymentViewModel wired to a CashierRepository over the Retrofit cashier service,
 * with a signed-in account. The view model publishes its results through uiState, so two polling
 * helpers wait for it. settled() waits until the state leaves LoadingState, and removed() waits
 * until a new state object appears after a remove call. Both idle the main looper between short
 * sleeps so that work posted to the main thread runs. Both give up after ten seconds and return
 * whatever state is current, letting the following assertions fail on it.
 */
package com.evdavio.feature.cashier.ui.viewmodel

import android.app.Application
import android.os.Looper
import app.auth.usecases.BackendLogin
import app.cashier.model.ConfigurationPayment
import app.cashier.ui2.PaymentAction
import app.offers.compose.ActionDispatcher
import app.cashier.options.SolutionState
import app.cashier.repository.CashierRepository
import cashier.payments.GetPaymentsMethodsUseCase
import cashier.payments.RemovePaymentMethodUseCase
import com.evdavio.core.api.API
import com.evdavio.feature.cashier.domain.data.api.CashierApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Payment methods (job 40): ManagePaymentViewModel over the cashier repository, as the cashier's
 * view-model factory joins them, against the backend stand-in: the saved card is listed, removing
 * a method the account does not have shows the server's message, and removing the card empties
 * the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class ManagePaymentViewModelTest {
    private lateinit var backend: BackendLogin
    private lateinit var viewModel: ManagePaymentViewModel

    @Before
    fun setUp() {
        backend = BackendLogin()
        backend.signIn()
        // One repository backs both use cases, so listing and removing go through the same service
        // instance.
        val repository = CashierRepository(API.retrofit.create(CashierApiService::class.java))
        viewModel = ManagePaymentViewModel(GetPaymentsMethodsUseCase(repository), RemovePaymentMethodUseCase(repository))
    }

    @After
    fun tearDown() = backend.stub.shutdown()

    private fun settled(): SolutionState {
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.uiState.value == SolutionState.LoadingState && System.currentTimeMillis() < end) {
            // Idling runs results posted to the main thread; the 10 ms sleep gives background
            // network work time between checks.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.uiState.value
    }

    private fun removed(id: String): SolutionState {
        val before = viewModel.uiState.value
        viewModel.removePaymentMethod(id)
        val end = System.currentTimeMillis() + 10_000
        // The comparison is by reference: any new state object, even an equal one, ends the wait.
        // If nothing is posted, the old state is returned after 10 s.
        while (viewModel.uiState.value === before && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.uiState.value
    }

    @Test
    fun savedCardIsListedAnUnknownMethodIsRefusedAndRemovingTheCardEmptiesTheList() {
        val listed = settled() as SolutionState.ContentState
        // The single saved card has id "1", and its display text masks all but the last four
        // digits.
        assertEquals(listOf("1" to "Debit card **** 1234"), listed.list.map { it.id to it.displayText })
        assertEquals("12/29", listed.list.single().data?.endDate)

        // Id "9" is not on the account, so the server's message comes back as an ErrorState.
        val refused = removed("9")
        assertTrue(refused.toString(), refused is SolutionState.ErrorState && refused.message == "No such payment method.")

        // getContent reloads after the error state, and settled() waits for the reloaded list.
        viewModel.getContent()
        assertEquals(1, (settled() as SolutionState.ContentState).list.size)
        assertEquals(emptyList<Any>(), (removed("1") as SolutionState.ContentState).list)
    }

    /** The delete action on a saved method removes it, and posts no error. */
    @Test
    fun theDeleteActionRemovesTheSavedMethod() {
        settled()
        val before = viewModel.uiState.value
        // ActionDispatcher routes the DELETE action for id "1" to the view model; the loop below
        // waits for the resulting state change.
        ActionDispatcher(viewModel).invoke(ConfigurationPayment(id = "1"), PaymentAction.DELETE)
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.uiState.value === before && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A successful delete leaves errorEvent null and the content list empty.
        assertEquals(null, viewModel.errorEvent.value)
        assertEquals(emptyList<Any>(), (viewModel.uiState.value as SolutionState.ContentState).list)
    }
}
