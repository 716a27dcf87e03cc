package staticpages

import android.app.Application
import com.evdavio.core.api.retrofit.addJacksonConverter
import com.evdavio.feature.staticpages.domain.api.StaticPagesApiService
import com.evdavio.stubs.backend.BackendStub
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * Static pages / help (job 71) through StaticPagesRepository against the stand-in: a page by its slug and one by
 * its content tag, and an unknown page as a Failure. StaticPagesDetailActivity/Fragment and their presenter do
 * not compile yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StaticPagesRepositoryTest {
    private val stub = BackendStub.start(0)
    private val repository = StaticPagesRepository(
        Retrofit.Builder().baseUrl(stub.baseUrl()).client(OkHttpClient()).addJacksonConverter().build()
            .create(StaticPagesApiService::class.java)
    )

    @After
    fun stop() = stub.shutdown()

    @Test
    fun pagesComeByIdOrTagAndAnUnknownOneFails() = runBlocking {
        val help = (repository.getPageById("help") as PageResult.Success).page!!
        assertEquals("Help", help.title)
        assertTrue(help.body!!.contains("<h1>Help</h1>"))
        assertEquals("Terms and Conditions", (repository.getPageByContentTag("terms") as PageResult.Success).page!!.title)
        assertTrue(repository.getPageById("no-such-page") is PageResult.Failure)
    }
}
