/*
 * Sends a self-exclusion through SelfExclusionPost to the signed-in backend stub and checks
 * sign-in before and after it. The same observer serves both calls, so its results list shows
 * which call reached it.
 */
package app.limits3

import android.app.Application
import android.os.Looper
import app.auth.usecases.BackendLogin
import app.auth.usecases.PostLoginStartResult
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import com.evdavio.core.api.API
import io.reactivex.observers.DisposableSingleObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig

/**
 * Job 59 (self-exclusion): the self-exclusion use case as SelfExclusionPresenter runs it, against the backend
 * stand-in; a period that is no number is refused before any request, and an excluded account can't sign in.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35])
class SelfExclusionPostTest {
    private lateinit var backend: BackendLogin

    @Before
    fun setUp() {
        backend = BackendLogin()
        backend.signIn()
    }

    @After
    fun tearDown() = backend.stub.shutdown()

    @Test
    fun selfExclusionShutsTheAccountOutOfLogin() {
        val post = SelfExclusionPost(API.retrofit.create(SaferGamblingPortalApiService.SelfExclusion::class.java))
        val results = mutableListOf<Any?>()
        val observer = object : DisposableSingleObserver<Any?>() {
            override fun onSuccess(t: Any) { results += t }
            override fun onError(e: Throwable) { results += e }
        }
        try {
            // The period text is parsed inside execute, so the NumberFormatException is thrown to
            // the caller there and nothing is delivered to the observer.
            post.execute(observer, PostSelfExclusionParams("six months", null))
            fail("a period that is no number is sent")
        } catch (expected: NumberFormatException) {
        }
        // The refused call left the account able to sign in.
        assertTrue(backend.login("testuser", "Passw0rd!") is PostLoginStartResult.Success)

        post.execute(observer, PostSelfExclusionParams("6", "2"))
        // Waits up to 10 s, idling the main looper so the result can reach the observer on the
        // main thread.
        val end = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Exactly one result means the failed first call added none.
        assertEquals(1, results.size)
        assertTrue(results.single() !is Throwable)
        // After the exclusion, the same credentials fail to sign in.
        assertTrue(backend.login("testuser", "Passw0rd!") is PostLoginStartResult.Failure)
    }
}
