package app.zallabex

import android.app.Application
import android.os.Looper
import app.auth.usecases.BackendLogin
import com.evdavio.apiclient.data.services.sports.HomeApiService
import com.evdavio.core.api.API
import io.reactivex.observers.DisposableSingleObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Sports home (job 9), the part of its chain that compiles: ActiveComponentsSource, which ZallaBexPresenterFactory hands
 * the home presenter, against the backend stand-in: the ids of the home's active components, the same widgets the
 * home's component list gives. (ZallaBexPresenter is missing and ZallaBexFragment does not compile yet.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActiveComponentsSourceTest {
    private val backend = BackendLogin()
    private val api = API.retrofit.create(HomeApiService::class.java)

    @After
    fun stop() = backend.stub.shutdown()

    @Test
    fun theHomeListsTheIdsOfItsActiveComponents() {
        var ids: List<*>? = null
        ActiveComponentsSource(api).execute(object : DisposableSingleObserver<Any?>() {
            override fun onSuccess(t: Any) { ids = t as List<*> }
            override fun onError(e: Throwable) = throw e
        }, null)
        val until = System.currentTimeMillis() + 5000
        while (ids == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val widgets = api.getComponents().blockingGet().body()!!.result!!
        assertTrue(ids!!.size > 1)
        assertEquals(widgets.map { it.id.toString() }, ids)
    }
}
