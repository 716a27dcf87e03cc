/*
 * Tests SowViewModel directly, with the same parts SowScreenTest wires, against a BackendLogin
 * signed in before each test. Every change goes in as an AdditionalPageEvent through onEvent, and
 * the result is read back from uiState. The form extension casts the state's content to Success.
 * Validation and page moves are checked right after each event, while loading and saving are
 * waited for with idleUntil.
 */
package com.evdavio.feature.sow.ui

import android.app.Application
import app.auth.usecases.BackendLogin
import app.sow.SowRepository
import com.evdavio.apiclient.data.services.account.SowApiService
import com.evdavio.core.api.API
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig
import sow.usecase.GetSowUseCase
import sow.usecase.PostSowUseCase
import sow.validation.LengthValidations
import sow.validation.NumberValidations
import sow.validation.RequiredValidations
import testkit.idleUntil
import testkit.RecordingCtaRegistry

/**
 * Source of wealth (job 54): the form's view model, built as the view-model component builds it, loads the form from
 * the backend stand-in, checks the answers as they are typed, moves between its two pages and saves.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35])
class SowViewModelTest {
    private lateinit var backend: BackendLogin
    private val navigator = RecordingCtaRegistry()

    @Before
    fun setUp() {
        backend = BackendLogin()
        backend.signIn()
    }

    @After
    fun tearDown() = backend.stub.shutdown()

    /**
     * Each call builds a fresh view model and returns once loading has ended, with Success or
     * Error. A second call after a save therefore shows what the backend stored.
     */
    private fun viewModel(): SowViewModel {
        val repository = SowRepository(API.retrofit.create(SowApiService::class.java))
        return SowViewModel(
            GetSowUseCase(repository),
            PostSowUseCase(repository),
            SowStateValidator(SowFormValidator(LengthValidations, RequiredValidations, NumberValidations()), navigator),
        ).also { vm -> idleUntil { vm.uiState.value.content !is SowUiState.Loading } }
    }

    /**
     * Throws ClassCastException when the content is Loading or Error, so use it only after a
     * successful load.
     */
    private val SowViewModel.form get() = uiState.value.content as SowUiState.Success

    @Test
    fun answersAndOtherIncomesAreSavedAndComeBack() {
        val sow = viewModel()
        assertEquals("Source of wealth", sow.uiState.value.pageTitle)
        assertEquals(listOf("Occupation", "Annual income"), sow.form.mainPage.items.map { it.label })
        // Submit starts disabled because no answer has been given yet.
        assertFalse(sow.form.submitButtonEnabled)

        sow.onEvent(AdditionalPageEvent.MainPageItemChanged(0, "Engineer"))
        sow.onEvent(AdditionalPageEvent.MainPageItemChanged(1, "50000"))
        sow.onEvent(AdditionalPageEvent.MainPageAdditionalOptionChanged(true))
        // Other incomes declared: the form is saved from their page only.
        assertFalse(sow.form.submitButtonEnabled)
        // ItemIndexEvent(1) moves to the additional page. The move succeeds here because the main
        // page is complete and other incomes were declared.
        sow.onEvent(AdditionalPageEvent.ItemIndexEvent(1))
        assertEquals(SowPageUiState.ADDITIONAL, sow.form.page)

        sow.onEvent(AdditionalPageEvent.AdditionalPageItemSourceChanged(0, "Rent"))
        // "12x" fails the whole-number check; the error clears once "1200" replaces it.
        sow.onEvent(AdditionalPageEvent.AdditionalPageItemAmountChanged(0, "12x"))
        assertEquals("Whole numbers only", sow.form.additionalPage!!.listAdditional[0].amount.error)
        sow.onEvent(AdditionalPageEvent.AdditionalPageItemAmountChanged(0, "1200"))
        // Frequency index 1 is what the reload below reads back as "Yearly" from the frequency
        // items.
        sow.onEvent(AdditionalPageEvent.AdditionalPageItemFrequencyChanged(0, 1))
        assertNull(sow.form.additionalPage!!.listAdditional[0].amount.error)
        assertTrue(sow.form.submitButtonEnabled)

        sow.onEvent(AdditionalPageEvent.SubmitClicked)
        idleUntil { sow.uiState.value.dialog != null }
        assertEquals("Saved", sow.uiState.value.dialog!!.title)
        // OnShowedDialog tells the view model the dialog was shown, and it then clears the dialog
        // from the state.
        sow.onEvent(AdditionalPageEvent.OnShowedDialog)
        assertNull(sow.uiState.value.dialog)

        // A new view model loads the form again, so these values come from the backend's saved
        // copy, not from the first view model.
        val again = viewModel().form
        assertEquals(listOf("Engineer", "50000"), again.mainPage.items.map { it.value })
        assertEquals(true, again.mainPage.additionalOptional.haveAdditional)
        val income = again.additionalPage!!.listAdditional.single()
        assertEquals("Rent" to "1200", income.source.value to income.amount.value)
        assertEquals("Yearly", income.frequency.items[income.frequency.selected!!])
    }

    @Test
    fun anIncompleteMainPageKeepsTheFormOnItAndShowsWhatIsMissing() {
        val sow = viewModel()
        sow.onEvent(AdditionalPageEvent.MainPageItemChanged(0, "E"))
        assertEquals("Too short", sow.form.mainPage.items[0].error)
        // Moving on from an incomplete page keeps the form on MAIN. Instead it marks each missing
        // answer and sets showStepError.
        sow.onEvent(AdditionalPageEvent.ItemIndexEvent(1))
        assertEquals(SowPageUiState.MAIN, sow.form.page)
        assertEquals("Required", sow.form.mainPage.items[1].error)
        assertEquals("Please answer yes or no", sow.form.mainPage.additionalOptional.error)
        assertTrue(sow.form.showStepError)

        sow.onEvent(AdditionalPageEvent.MainPageItemChanged(0, "Engineer"))
        sow.onEvent(AdditionalPageEvent.MainPageItemChanged(1, "50000"))
        sow.onEvent(AdditionalPageEvent.MainPageAdditionalOptionChanged(false))
        // Other incomes declined: the main page saves, and their page does not open.
        assertTrue(sow.form.submitButtonEnabled)
        // With other incomes declined, the move to page 1 is refused and the form stays on MAIN
        // even though the page is valid.
        sow.onEvent(AdditionalPageEvent.ItemIndexEvent(1))
        assertEquals(SowPageUiState.MAIN, sow.form.page)

        // Back leaves the other-incomes page for the main page; on the main page it closes the form.
        sow.onEvent(AdditionalPageEvent.MainPageAdditionalOptionChanged(true))
        sow.onEvent(AdditionalPageEvent.ItemIndexEvent(1))
        sow.onEvent(AdditionalPageEvent.OnBackPressed(isToolbar = false))
        assertEquals(SowPageUiState.MAIN, sow.form.page)
        assertFalse(sow.uiState.value.closeScreen)
        sow.onEvent(AdditionalPageEvent.OnBackPressed(isToolbar = false))
        assertTrue(sow.uiState.value.closeScreen)
    }

    @Test
    fun withoutTheBackendTheFormShowsAnError() {
        // The stub is shut down before the view model is built, so the load fails; viewModel()
        // still returns because it waits only for content to stop being Loading.
        backend.stub.shutdown()
        val sow = viewModel()
        assertTrue(sow.uiState.value.content is SowUiState.Error)
    }
}
