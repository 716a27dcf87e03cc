/*
 * Calls GetStepWizardUseCase over StepWizardRepository and checks the registration steps that the
 * wizard returns when DateOfBirth and Password are excluded. The result's toString is the message
 * of the first assertion, so a Failure shows what went wrong. tearDown shuts down the stub this
 * instance started.
 */
package app.auth.usecases

import android.app.Application
import com.evdavio.apiclient.data.services.account.StepWizardApiService
import com.evdavio.core.api.API
import com.evdavio.feature.auth.domain.data.models.StepWizard
import com.evdavio.feature.auth.domain.data.repository.StepWizardRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 46 (legacy registration), its first step: the registration form's steps come from the stand-in's step wizard,
 * with the fields that the form leaves out taken out of each step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class GetStepWizardUseCaseTest {
    /**
     * Created at construction, so Config points at the stub before the use case's service is
     * created from API.retrofit.
     */
    private val backend = BackendLogin()

    @After
    fun tearDown() = backend.stub.shutdown()

    @Test
    fun registrationStepsComeWithoutTheExcludedFields() = runBlocking {
        val result = GetStepWizardUseCase(StepWizardRepository(API.retrofit.create(StepWizardApiService::class.java)))()
        assertTrue(result.toString(), result is GetStepWizardResult.Success)
        val wizard = (result as GetStepWizardResult.Success).stepWizard
        // The two excluded keys are dropped from every step. The titles and the remaining fields
        // keep their order: five fields in the first step, three in the second.
        val steps = wizard.getRegistrationSteps(StepWizard.STEP_REGISTRATION, listOf("DateOfBirth", "Password"))
        assertEquals(listOf("About you", "Your account"), steps.map { it.title })
        assertEquals(listOf(listOf("FirstName", "LastName", "Email", "PhoneNumber", "Address"), listOf("Username", "SecurityQuestion", "SecurityAnswer")), steps.map { it.fields })
        // The wizard also carries the address-finder URL, which may be null; the ?. handles that.
        assertEquals("registration/address/find", wizard.find?.url)
    }
}
