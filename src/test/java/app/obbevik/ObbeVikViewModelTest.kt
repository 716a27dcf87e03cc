/*
 * Drives the loss-limit dialog's ObbeVikViewModel against the signed-in backend stub. It loads the
 * form, takes the selected option of the first period group, and tries one amount above that
 * period's maximum and one within it. It then saves the limit and reads it back from the stub.
 */
package app.obbevik

import android.app.Application
import app.auth.usecases.BackendLogin
import app.obbevik.ui.loadObbeVikContent
import app.obbevik.ui.saveObbeVik
import app.obbevik.usecase.ObbeVikInteractor
import app.obbevik.usecase.ObbeVikUseCase
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.API
import com.evdavio.feature.obbevik.ui.viewmodel.ObbeVikViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig

/**
 * Job 58 (loss limits): the loss-limit dialog's view model loads the form from the limits page, checks the
 * amount against the chosen period's bounds and saves it as the account's loss limit.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35])
class ObbeVikViewModelTest {
    private lateinit var backend: BackendLogin

    @Before
    fun setUp() {
        backend = BackendLogin()
        backend.signIn()
    }

    @After
    fun tearDown() = backend.stub.shutdown()

    @Test
    fun theDialogLoadsTheFormChecksTheAmountAndSavesTheLimit() = runBlocking {
        val repository = ObbeVikRepositoryImpl(API.retrofit.create(SaferGamblingPortalApiService.Limits::class.java))
        // The use case and the interactor share one repository over the limits service.
        val viewModel = ObbeVikViewModel(ObbeVikUseCase(repository), ObbeVikInteractor(repository), AccountManagerProxy.getInstance())
        viewModel.loadObbeVikContent()
        assertEquals("Loss limit", viewModel.titleText.value)
        assertEquals(listOf("Loss limit for your account."), viewModel.optionLabels.value)

        viewModel.selectedPeriodIndex = 0
        viewModel.refreshOptions()
        // The daily option is the one the view model marks as selected within the first period
        // group after refreshOptions.
        val daily = viewModel.periods[0].periods[viewModel.selectedOptionIndex]
        assertEquals("Daily", daily.description)
        // Above the period's maximum: its error shows and saving stays off.
        viewModel.amount = 200000.0
        // The error text and save flag are read after refreshSelectedPeriod re-checks the new
        // amount.
        viewModel.refreshSelectedPeriod()
        assertEquals("Too high" to false, viewModel.amountErrorText.value to viewModel.isSaveEnabled.value)
        viewModel.amount = 10.0
        viewModel.refreshSelectedPeriod()
        // 10.0 lies within the daily bounds, so the error text is empty and saving is on.
        assertEquals("" to true, viewModel.amountErrorText.value to viewModel.isSaveEnabled.value)

        viewModel.saveObbeVik(daily)
        // Reads the stub's first current limit of the first limit type, which must now hold the
        // daily period id and 10.0.
        val limit = backend.call("2021/account/loss_limit").path("result").path("types")[0].path("currentLimits")[0]
        assertEquals(daily.id to 10.0, limit.path("periodId").asLong() to limit.path("amount").asDouble())
    }
}
