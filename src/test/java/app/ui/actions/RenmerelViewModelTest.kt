/*
 * Drives RenmerelViewModel against a BackendStub that each test instance starts, reached through a
 * Retrofit RenmerelApi with a Jackson converter and wrapped in RenmerelRepositoryImpl, with a
 * CtaDispatcher whose transformer hands back every CTA unchanged. The load helper calls loadGame
 * and then polls uiState, idling the Robolectric main looper, until the state shows a link or the
 * error flag. The single test loads two known ids, then an unknown id, then null, and reads the
 * state after each call.
 */
package app.ui.actions

import android.app.Application
import android.os.Looper
import app.account.domain.AccountManagerHolder
import app.account.domain.RenmerelRepositoryHolder
import app.cta2.CtaDispatcher
import app.parcel2.CallToAction
import app.renmerel.RenmerelRepositoryImpl
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.retrofit.addJacksonConverter
import com.evdavio.feature.renmerel.domain.RenmerelApi
import com.evdavio.stubs.backend.BackendStub
import cta.CtaTransformer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * Free-to-play game (job 36): RenmerelViewModel -> RenmerelRepositoryImpl -> RenmerelApi against the backend
 * stand-in, as AppComponent2.renmerelViewModel() joins them; the screen (RenmerelFragment) shows the link it holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RenmerelViewModelTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own stub, and stop
     * shuts it down afterwards.
     */
    private val stub = BackendStub.start(0)
    /**
     * The client points at this instance's stub by its baseUrl rather than at a shared API client.
     */
    private val api = Retrofit.Builder().baseUrl(stub.baseUrl()).client(OkHttpClient()).addJacksonConverter().build()
        .create(RenmerelApi::class.java)
    private val viewModel = RenmerelViewModel(
        AccountManagerHolder(AccountManagerProxy.getInstance()),
        RenmerelRepositoryHolder(RenmerelRepositoryImpl(api)),
        CtaDispatcher(object : CtaTransformer {
            // An identity transform, so the dispatcher passes CTAs on exactly as they were given.
            override fun transform(cta: CallToAction) = cta
        }),
    )

    @After
    fun stop() = stub.shutdown()

    private fun load(gameId: String?): RenmerelUiState {
        viewModel.loadGame(gameId)
        val until = System.currentTimeMillis() + 5000
        // Polling ends on the first non-empty link or a set error flag. After 5000 ms the loop
        // gives up and the state is returned as it is, so a stuck load fails the asserts instead
        // of hanging.
        while (viewModel.uiState.value.renmerelLink.isEmpty() && !viewModel.uiState.value.error && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.uiState.value
    }

    @Test
    fun aGameOpensItsOwnLinkAndAnUnknownGameShowsTheErrorThenRetriesTheSameId() {
        val first = load("4001")
        // The link itself is the assertion message, so a failure prints the URL that was actually
        // built.
        assertTrue(first.renmerelLink, first.renmerelLink.endsWith("gameId=4001&mode=free"))
        assertFalse(first.error)
        assertEquals("4002", load("4002").gameId)
        // This reads uiState again rather than the snapshot that load returned.
        assertTrue(viewModel.uiState.value.renmerelLink.contains("gameId=4002"))

        val unknown = load("no-such-game")
        assertTrue(unknown.error)
        assertEquals("", unknown.renmerelLink)
        // Loading with a null id after the failure reports "no-such-game" as the state's gameId.
        assertEquals("no-such-game", load(null).gameId)
    }
}
