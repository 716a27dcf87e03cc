/*
 * Drives KYCOccupationSalaryPresenter through a fetch, two submits and a second fetch against a
 * BackendStub server reached through BackendLogin. The presenter gets an OccupationSalaryLoader
 * and an OccupationSalarySubmitter that share one OccupationSalaryRepository. It reports its
 * results to a Screen that only records what it is given. A token must be set in Config before the
 * first fetch. The final fetch uses a new Screen and a new presenter, so what it shows comes back
 * from the server and not from state left in the first presenter.
 */
package occupation.coroutines

import account.details.OccupationAndSalaryBundle
import account.details.OccupationDetails
import account.details.SalaryDetails
import account2.EmployerDetailsParams
import account2.OccupationAndSalaryParams
import account2.OccupationSalaryLoader
import account2.OccupationSalarySubmitter
import android.app.Application
import app.auth.usecases.BackendLogin
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.core.api.API
import com.evdavio.core.api.Config
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.domain.data.repository.OccupationSalaryRepository
import com.evdavio.feature.account.ui.presentation.presenters.occupation.KYCOccupationSalaryPresenter
import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.KYCOccupationSalaryView
import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.ProgressType
import kotlinx.coroutines.runBlocking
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

/**
 * Job 52 (KYC occupation and salary): KYCOccupationSalaryPresenter with its fetch and submit steps,
 * on the app's occupation repository against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35])
class KYCOccupationSalaryPresenterTest {
    /**
     * BackendLogin is recreated before each test, and its stub is shut down after each test.
     */
    private lateinit var backend: BackendLogin

    /**
     * A fake view in which a field that is still null or false means the presenter has not made
     * the matching call.
     */
    private class Screen : KYCOccupationSalaryView {
        /**
         * The test reads these employer fields to build EmployerDetailsParams, and the last fetch
         * expects the name to come back.
         */
        override val employerName = "Harbour Supplies Ltd"
        override val employerAddress = "1 Quay Street"
        override val employerPhone = "07700900999"
        override val isPep = false
        var rendered: OccupationAndSalaryBundle? = null
        var occupation: OccupationDetails? = null
        var salary: SalaryDetails? = null
        var submitted: Boolean? = null
        var initialError = false
        override fun enableSubmitButton(enable: Boolean) {}
        override fun enableUserInputs(enable: Boolean) {}
        override fun showProgress(type: ProgressType) {}
        override fun hideProgress(type: ProgressType) {}
        override fun updateOccupation(occupation: OccupationDetails?) { this.occupation = occupation }
        override fun updateSalary(salary: SalaryDetails?) { this.salary = salary }
        override fun showEmployerNameError(msg: String?) {}
        override fun hideEmployerNameError() {}
        override fun showEmployerAddressError(msg: String?) {}
        override fun hideEmployerAddressError() {}
        override fun showEmployerPhoneError(msg: String?) {}
        override fun hideEmployerPhoneError() {}
        /**
         * Only success is recorded, and showDialog is ignored.
         */
        override fun submitSuccess(showDialog: Boolean) { submitted = true }
        override fun submitError() { submitted = false }
        override fun initialRequestError() { initialError = true }
        override fun render(card: OccupationAndSalaryBundle) { rendered = card }
    }

    @Before
    fun setUp() {
        backend = BackendLogin()
    }

    @After
    fun tearDown() = backend.stub.shutdown()

    private fun presenter(screen: Screen): KYCOccupationSalaryPresenter {
        // The repository uses API.retrofit as Config currently sets it.
        val repository = OccupationSalaryRepository(API.retrofit.create(AccountApiService::class.java))
        // Bus.instance is the shared app bus, not one created per test.
        return KYCOccupationSalaryPresenter(OccupationSalarySubmitter(repository), OccupationSalaryLoader(repository), Bus.instance)
            .also { it.setView(screen) }
    }

    @Test
    fun chosenOccupationAndSalaryAreKeptAndAnUnknownOccupationIsRefused() = runBlocking {
        // Logs in on the server with a known account and hands the token to Config for the
        // requests that follow.
        Config.updateToken(backend.token("testuser", "Passw0rd!"))
        val screen = Screen()
        val presenter = presenter(screen)
        // The screen is read straight after this call, so the view must already have been updated
        // when the call returns.
        presenter.fetchOccupationAndSalary()
        assertFalse(screen.initialError)
        // The account has no occupation saved yet, so the view is given null.
        assertNull(screen.occupation)
        assertTrue(screen.rendered!!.salaries.size >= 2)
        assertEquals("Company name", screen.rendered!!.employerDetails.name.title)

        // The params are built from the Screen's values, as the real view would supply them.
        val employer = EmployerDetailsParams(screen.employerName, screen.employerPhone, screen.employerAddress, screen.isPep)
        // The server does not know occupation id 999, so the presenter calls submitError.
        presenter.submitOccupation(OccupationAndSalaryParams(occupationId = 999, salaryId = 2), employer)
        assertEquals(false, screen.submitted)
        // A known occupation with the same employer is accepted, and submitSuccess is called.
        presenter.submitOccupation(OccupationAndSalaryParams(occupationId = 2, salaryId = 2), employer)
        assertEquals(true, screen.submitted)

        val reopened = Screen()
        presenter(reopened).fetchOccupationAndSalary()
        // Occupation 2 and salary 2, as saved above, come back as Self-employed with an upper
        // salary bound of 50000.
        assertEquals("Self-employed", reopened.occupation!!.description)
        assertEquals(50000.0, reopened.salary!!.endingSalary!!, 0.0)
        assertEquals("Harbour Supplies Ltd", reopened.rendered!!.employerDetails.name.value)
    }
}
