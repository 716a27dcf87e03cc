package com.evdavio

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.work.Configuration
import androidx.work.WorkManager
import app.auth.usecases.BackendLogin
import com.evdavio.commons.presentation.views.activities.MaintenanceActivity
import com.evdavio.bettingapp.R
import com.evdavio.core.api.API
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import kotlin.concurrent.thread

/**
 * Maintenance while the app is open: the callbacks that the application registers (NetworkErrorHandler.init) watch
 * every screen; once the backend stand-in answers 503 for a while, the open screen is closed and MaintenanceActivity
 * shows the operator's message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkErrorHandlerTest {

    /** Any screen of the app that does not bypass the maintenance check. */
    class OpenScreen : AppCompatActivity()

    private val backend = BackendLogin()

    @After
    fun tearDown() {
        backend.stub.setMaintenance(null)
        call()
        backend.stub.shutdown()
    }

    /** A call to the REST API, as any screen makes (off the main thread, as the app's calls run). */
    private fun call() = thread {
        runCatching { API.okHttpClient.newCall(Request.Builder().url(backend.stub.baseUrl() + "en-gb/features").build()).execute().close() }
    }.join()

    @Test
    fun maintenanceTakesTheOpenScreenToTheMaintenanceScreen() {
        val app = RuntimeEnvironment.getApplication()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        NetworkErrorHandler.init(app)
        val screen = Robolectric.buildActivity(OpenScreen::class.java).setup()

        backend.stub.setMaintenance("Back soon")
        call()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        val next = shadowOf(screen.get()).nextStartedActivity
        assertEquals(MaintenanceActivity::class.java.name, next.component?.className)
        val maintenance = Robolectric.buildActivity(MaintenanceActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Back soon", maintenance.findViewById<TextView>(R.id.subtitleText).text.toString())
    }
}
