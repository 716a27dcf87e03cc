package app.presentation2

import android.app.Application
import android.os.Looper
import app.auth.usecases.BackendLogin
import com.evdavio.apiclient.data.models.navigation.NavigationModel
import com.evdavio.apiclient.data.services.navigation.TopNavigationService
import com.evdavio.core.api.API
import io.reactivex.observers.DisposableSingleObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Main screen's product tabs (job 3), the part of its chain that compiles: NavigationItemsSource, the top navigation
 * request MainActivityPresenter is given, against the backend stand-in. The tabs arrive with the product ids
 * MainTabCoordinator selects by (100 sports, 101 casino, 106 live casino, 102 offers, 105 leaderboard).
 * (MainActivity and its presenter's navigation items do not compile yet.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationItemsSourceTest {
    private val backend = BackendLogin()

    @After
    fun stop() = backend.stub.shutdown()

    @Test
    fun theTopNavigationGivesTheProductTabsInOrder() {
        var model: NavigationModel? = null
        NavigationItemsSource(API.retrofit.create(TopNavigationService::class.java)).execute(
            object : DisposableSingleObserver<Any?>() {
                override fun onSuccess(t: Any) { model = t as NavigationModel }
                override fun onError(e: Throwable) = throw e
            }, null,
        )
        val until = System.currentTimeMillis() + 5000
        while (model == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf(100, 101, 106, 102, 105), model!!.result.map { it.id })
        assertEquals("Casino", model!!.result[1].label)
    }
}
