/*
 * Runs UpdateAddressPresenter through three steps and checks each one through a view that records
 * its callbacks: an update with a null token, an update under a signed-in token, and a load by a
 * new presenter. Each presenter gets its own repository from API.retrofit. The only things that
 * carry over between steps are the token held in Config and what the backend stub stored for the
 * account. setUp starts a new stub for the test and tearDown shuts it down.
 */
package account.presenter.async

import account.domain.interactors.AccountAddressUseCase
import account.domain.interactors.AccountAddressUseCase2
import android.app.Application
import app.auth.usecases.BackendLogin
import com.evdavio.apiclient.data.services.account.AccountAddressService
import com.evdavio.core.api.API
import com.evdavio.core.api.Config
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.domain.data.models.AccountAddress
import com.evdavio.feature.account.domain.data.repository.AccountAddressRepositoryImpl
import com.evdavio.feature.account.ui.presentation.views.fragments.UpdateAddressView
import com.evdavio.feature.auth.domain.data.models.TextField
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig

/**
 * Job 50 (address): UpdateAddressFragment's presenter, built as DaggerUpdateAddressComponent builds it,
 * with the app's address repository against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35])
class UpdateAddressPresenterTest {
    private lateinit var backend: BackendLogin

    /**
     * Screen records every view callback. Addresses and errors go into lists in call order, and
     * the info message and loading state are flags, so the assertions can read what the presenter
     * did once the suspend call has returned.
     */
    private class Screen : UpdateAddressView {
        val shown = mutableListOf<AccountAddress>()
        val errors = mutableListOf<Any>()
        var infoShown = false
        var loading = false
        override fun showAddress(data: AccountAddress) { shown += data }
        override fun showErrorMessage(messageResource: Int) { errors += messageResource }
        override fun showErrorMessage(message: String) { errors += message }
        override fun showInfoMessage() { infoShown = true }
        override fun showLoading() { loading = true }
        override fun hideLoading() { loading = false }
    }

    @Before
    fun setUp() {
        backend = BackendLogin()
    }

    @After
    fun tearDown() = backend.stub.shutdown()

    /**
     * Both use cases share one repository, as the presenter's component wires them. setView runs
     * before any presenter call, so every callback reaches this screen.
     */
    private fun presenter(screen: Screen): UpdateAddressPresenter {
        val repository = AccountAddressRepositoryImpl(API.retrofit.create(AccountAddressService::class.java))
        return UpdateAddressPresenter(AccountAddressUseCase2(repository), AccountAddressUseCase(repository), Bus.instance)
            .also { it.setView(screen) }
    }

    /**
     * Returns the text of the first field with this key. It throws NoSuchElementException if no
     * field has the key, and ClassCastException if that field is not a TextField.
     */
    private fun AccountAddress.text(key: String) = (fields.first { it.key == key } as TextField).text

    @Test
    fun changedAddressIsKeptAndShownBackButRefusedWithoutASession() = runBlocking {
        // With no token, the update must be refused: exactly one error, no address shown and no
        // info message.
        Config.updateToken(null)
        val signedOut = Screen()
        presenter(signedOut).updateAddress(mapOf("street" to "Nowhere Lane"))
        assertTrue(signedOut.shown.isEmpty())
        assertEquals(1, signedOut.errors.size)
        assertFalse(signedOut.infoShown)

        // token() runs both login steps and returns the access token, which Config then holds for
        // the calls that follow.
        Config.updateToken(backend.token("testuser", "Passw0rd!"))
        val screen = Screen()
        presenter(screen).updateAddress(mapOf("houseNumber" to "12", "street" to "Harbour Road", "city" to "Leeds"))
        assertTrue(screen.infoShown)
        // loading is false here, so any showLoading was followed by hideLoading before
        // updateAddress returned.
        assertFalse(screen.loading)
        assertEquals("Harbour Road", screen.shown.single().text("street"))

        // A new screen and presenter mean this address comes from the server, not from the earlier
        // presenter. The house number "12" shows that fields other than the street were stored
        // too.
        val reopened = Screen()
        presenter(reopened).requestDataFromServer()
        val address = reopened.shown.single()
        assertEquals("12", address.text("houseNumber"))
        assertEquals("Harbour Road", address.text("street"))
        assertEquals("Address", address.translations["title"])
        assertTrue(reopened.errors.isEmpty())
    }
}
