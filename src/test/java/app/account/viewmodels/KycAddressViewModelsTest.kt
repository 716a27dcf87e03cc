/*
 * Drives the KYC view models on PersonalDetailsRepositoryImpl instances built fresh from
 * API.retrofit. A current-address load without a token set by this test must fail. With a token,
 * the update view model reads the address and sends new names. A new current-address view model
 * then reads the change back and confirms it. Results are read from LiveData. The main looper is
 * idled after the send and confirm calls, so work queued on the main thread runs before the values
 * are read.
 */
package app.account.viewmodels

import account.domain.interactors.AccountRepositoryInteractor
import account.domain.interactors.AccountRepositoryUseCase
import account.domain.interactors.RepositoryHolder
import android.app.Application
import android.os.Looper
import app.auth.usecases.BackendLogin
import com.evdavio.apiclient.data.services.account.PersonalDetailsService
import com.evdavio.core.api.API
import com.evdavio.core.api.Config
import com.evdavio.feature.account.domain.data.models.AccountAddress
import com.evdavio.feature.account.domain.data.repository.PersonalDetailsRepositoryImpl
import com.evdavio.feature.auth.domain.data.models.DropdownField
import com.evdavio.feature.auth.domain.data.models.TextField
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig

/**
 * Job 52 (KYC address): the KYC update-address and current-address view models, built as
 * ViewModelProviderFactory / ApiServiceFactory build them, on the app's personal-details repository
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35])
class KycAddressViewModelsTest {
    private lateinit var backend: BackendLogin

    @Before
    fun setUp() {
        backend = BackendLogin()
    }

    @After
    fun tearDown() = backend.stub.shutdown()

    /**
     * A new repository on each call, so no data is shared in memory between view models; only the
     * server's stored account carries over.
     */
    private fun repository() = PersonalDetailsRepositoryImpl(API.retrofit.create(PersonalDetailsService::class.java))

    private fun AccountAddress.text(key: String) = (fields.first { it.key == key } as TextField).text

    @Test
    fun updatedDetailsAreShownOnTheCurrentAddressScreenAndConfirmed() = runBlocking {
        val signedOut = KycCurrentAddressViewModel(RepositoryHolder(repository()), AccountRepositoryUseCase(repository()))
        signedOut.requestDataFromServer()
        assertNull(signedOut.addressLiveData.value)
        // Either error form is accepted: a message or a resource id.
        assertTrue(signedOut.errorMessage.value != null || signedOut.errorResId.value != null)

        Config.updateToken(backend.token("testuser", "Passw0rd!"))
        val update = KycUpdateAddressViewModel(RepositoryHolder(repository()), AccountRepositoryInteractor(repository()))
        update.requestDataFromServer()
        // "Test" is the account's first name before the update.
        assertEquals("Test", update.accountAddress.value!!.text("firstName"))
        // Only the first and last name are sent.
        update.sendDataToServer(mapOf("firstName" to "Alice", "lastName" to "Moss"))
        // Runs what the send queued on the main looper before updateSuccessData is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, update.updateSuccessData.value)

        val current = KycCurrentAddressViewModel(RepositoryHolder(repository()), AccountRepositoryUseCase(repository()))
        current.requestDataFromServer()
        val shown = current.addressLiveData.value!!
        assertEquals("Alice", shown.text("firstName"))
        assertEquals("Moss", shown.text("lastName"))
        // The title is a dropdown field. Its selected entry is still "Mr", because the update did
        // not send a title.
        val title = shown.fields.first { it.key == "title" } as DropdownField
        assertEquals("Mr", title.dropdown[title.selectedIndex].value)
        current.confirmDataToServer()
        // Same as after the send: the confirmation is read only once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, current.confirmedLiveData.value)
    }
}
