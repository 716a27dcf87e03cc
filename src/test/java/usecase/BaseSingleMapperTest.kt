package usecase

import account.registration.api.UsernameVerificationService
import android.app.Application
import android.os.Looper
import app.auth.usecases.BackendLogin
import callback.ApiObserver
import com.evdavio.apiclient.data.models.account.stepwizard.VerifyUsernameStatusModel
import com.evdavio.apiclient.data.services.account.RegistrationApiService
import com.evdavio.core.api.API
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The sign-up username check as a BaseSingleMapper runs it: the request goes to the backend
 * stand-in off the main thread, the body of the answer reaches the ApiObserver on the main thread,
 * an unsuccessful HTTP answer goes to onApiError with its code, a failed call to onNetworkError,
 * and cancel drops a pending call.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class BaseSingleMapperTest {

    /**
     * Each field stays null (or false) until its callback runs, so after a timed-out wait all
     * three outcomes read as absent.
     */
    private class Recorder : ApiObserver<VerifyUsernameStatusModel>() {
        var available: Boolean? = null
        var onMainThread = false
        var networkError: NetworkConnectionException? = null
        var apiError: BvApiException? = null

        override fun onSuccess(value: VerifyUsernameStatusModel) {
            onMainThread = Looper.myLooper() == Looper.getMainLooper()
            available = value.isAvailable()
        }

        override fun onApiError(exception: BvApiException) { apiError = exception }
        override fun onNetworkError(exception: NetworkConnectionException) { networkError = exception }

        /**
         * True once any one of the three outcomes has arrived; both check() and the cancel step
         * rely on it.
         */
        val done get() = available != null || networkError != null || apiError != null
    }

    /**
     * Robolectric runs work posted to the main looper only when that looper is idled, so each pass
     * idles it before sleeping 10 ms. When waitMs runs out, the recorder is returned as it stands.
     */
    private fun UsernameVerificationService.check(name: String, waitMs: Long = 10_000): Recorder {
        val recorder = Recorder()
        execute(recorder, UsernameVerificationService.UsernameRequest().apply { username = name })
        val end = System.currentTimeMillis() + waitMs
        while (!recorder.done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return recorder
    }

    @Test
    fun usernameCheckAnswersOnTheMainThreadAndRoutesFailures() {
        val backend = BackendLogin()
        val useCase = UsernameVerificationService(API.retrofit.create(RegistrationApiService::class.java))

        val taken = useCase.check("testuser")
        assertEquals(false, taken.available)
        assertTrue(taken.onMainThread)
        assertEquals(true, useCase.check("newplayer7").available)

        val cancelled = Recorder()
        useCase.execute(cancelled, UsernameVerificationService.UsernameRequest().apply { username = "newplayer8" })
        // The call is cancelled before the looper is idled, so no answer can have been delivered
        // yet. The 300 ms sleep and the idle below give a late delivery its chance, and done must
        // still be false afterwards.
        useCase.cancel()
        assertTrue(cancelled.isDisposed)
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(cancelled.done)

        backend.stub.setMaintenance("Back soon")
        assertEquals(503, useCase.check("newplayer9").apiError?.code)
        backend.stub.setMaintenance(null)

        backend.stub.shutdown()
        val down = useCase.check("newplayer10")
        assertNull(down.available)
        assertTrue(down.networkError != null)
    }
}
