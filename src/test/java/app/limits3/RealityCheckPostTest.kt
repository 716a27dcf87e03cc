/*
 * Saves a reality-check frequency through RealityCheckPost against the signed-in backend stub. It
 * then maps the stub's reality-check response again with RealityCheckMapperImpl to see that the
 * chosen option is now the card's default.
 */
package app.limits3

import android.app.Application
import android.os.Looper
import app.auth.usecases.BackendLogin
import app.responsibility.RealityCheckMapperImpl
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import com.evdavio.core.api.API
import io.reactivex.observers.DisposableSingleObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig

/**
 * Job 60 (reality check): the chosen reminder frequency is saved through RealityCheckPost and comes back as
 * the reality-check card's default frequency (RealityCheckMapperImpl) from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35])
class RealityCheckPostTest {
    private lateinit var backend: BackendLogin

    @Before
    fun setUp() {
        backend = BackendLogin()
        backend.signIn()
    }

    @After
    fun tearDown() = backend.stub.shutdown()

    @Test
    fun theChosenFrequencyBecomesTheCardsDefault() {
        val api = API.retrofit.create(SaferGamblingPortalApiService.RealityCheck::class.java)
        val mapper = RealityCheckMapperImpl()
        // A local function, so each call fetches and maps a fresh response; the call after the
        // save sees the saved state.
        fun card() = mapper.toRealityCheckUI(api.getRealityCheck().blockingGet().body()!!)
        val allowed = card().source.allowed
        assertTrue(allowed.size > 1)
        // The last allowed option is chosen, out of at least two.
        val chosen = allowed.last()

        val results = mutableListOf<Any?>()
        RealityCheckPost(api).execute(object : DisposableSingleObserver<Any?>() {
            override fun onSuccess(t: Any) { results += t }
            override fun onError(e: Throwable) { results += e }
        }, RealityCheckPost.Params(chosen.id))
        // Waits up to 10 s, idling the main looper between sleeps so a result delivered on the
        // main thread reaches the observer.
        val end = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // single() also fails if no result, or more than one, arrived in time.
        assertTrue(results.single() !is Throwable)

        val after = card()
        assertEquals(chosen.id, after.defaultFrequency!!.id)
        // The chosen id, as a string key, labels the option 1 hour in the card's frequencies.
        assertEquals("1 hour", after.frequencies[chosen.id.toString()])
    }
}
