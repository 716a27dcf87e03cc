/*
 * Loads static pages through StaticPagePresenter with a recording Page view in place of a screen.
 * The pages come from a BackendStub reached by its own Retrofit client with the app's Jackson
 * converter. The same repository reaches the presenter twice, through PageRepositoryHolder and
 * through PageRepositoryProvider. open() attaches the view, runs one load call and idles the main
 * looper until the view stops loading. The test then reads the title and the rows the presenter
 * pushed.
 */
package com.evdavio.feature.staticpages.ui

import android.app.Application
import android.net.Uri
import android.os.Looper
import app.recycler.Renderable
import app.staticpages.StaticPageView
import app.ui.html.ChildPageLink
import app.ui.html.HtmlRenderable
import com.evdavio.core.api.retrofit.addJacksonConverter
import com.evdavio.feature.staticpages.domain.api.StaticPagesApiService
import com.evdavio.stubs.backend.BackendStub
import app.parcel2.CallToAction
import cta.CtaProcessor
import cta.CtaProcessorRegistry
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
import staticpages.PageRepositoryHolder
import staticpages.PageRepositoryProvider
import staticpages.StaticPagesRepository

/**
 * Static pages / help (job 71) through StaticPagePresenter, the page repository and StaticPagesApiService against
 * the stand-in: a page asked for by slug or by content tag shows its title, its HTML body and a link row for each
 * child page; an unknown page shows the error view. StaticPagesDetailActivity/Fragment do not compile yet, so a plain view stands in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class StaticPagePresenterTest {
    /**
     * Port 0 lets the system choose a free port, and baseUrl() reports the one in use.
     */
    private val stub = BackendStub.start(0)
    private val repository = StaticPagesRepository(
        Retrofit.Builder().baseUrl(stub.baseUrl()).client(OkHttpClient()).addJacksonConverter().build()
            .create(StaticPagesApiService::class.java)
    )

    /**
     * Keeps only what the test checks. The other view calls are accepted and ignored.
     */
    private class Page : StaticPageView {
        var loading = false
        var error = false
        var shownTitle = ""
        // Filled by showContactOptions. After a successful load, the first row is the page body as
        // HtmlRenderable and each later row is a ChildPageLink.
        var rows: List<*> = emptyList<Any>()
        override fun showLoading() { loading = true }
        override fun hideLoading() { loading = false }
        // Error also clears loading, so open() stops waiting on a failed load as well as on a
        // shown page.
        override fun showErrorView(message: String?) { error = true; loading = false }
        override fun hideErrorView() { error = false }
        override fun updateAdapter(items: List<Renderable>) {}
        override fun showContent() {}
        override fun showContactOptions(contactOptions: ArrayList<Renderable>) { rows = contactOptions }
        override fun setBackgroundColor(color: Int) {}
        override fun setTitle(title: String) { shownTitle = title }
        override fun openWebLink(webUrl: Uri) {}
    }

    /**
     * The lambda picks the load, such as loadDataById or loadDataByTag, and runs with the
     * presenter as receiver after the view is attached.
     */
    private fun open(load: StaticPagePresenter.() -> Unit): Page {
        val navigator = object : CtaProcessorRegistry {
            override fun remove(processorClazz: Class<out CtaProcessor>) {}
            override fun register(ctaProcessor: CtaProcessor) {}
            override fun processCta(cta: CallToAction) {}
        }
        val presenter = StaticPagePresenter(PageRepositoryHolder(repository), navigator, PageRepositoryProvider(repository))
        val page = Page()
        presenter.view = page
        presenter.load()
        // Loading must be flagged before load returns; the network answer comes later on another
        // thread.
        assertTrue(page.loading)
        // After ten seconds the page is returned even if still loading, and the test's assertions
        // then fail.
        val end = System.currentTimeMillis() + 10_000
        while (page.loading && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return page
    }

    @After
    fun stop() = stub.shutdown()

    @Test
    fun pageBySlugOrTagShowsItsTitleAndBodyAndAnUnknownOneTheErrorView() {
        val help = open { loadDataById("help") }
        assertEquals("Help", help.shownTitle)
        assertTrue((help.rows[0] as HtmlRenderable).html.startsWith("<h1>Help</h1>"))
        // Child links follow the body in the page's order. Each pairs a title with its numeric id,
        // for example "Terms and Conditions" with 1.
        assertEquals(listOf("Responsible Gambling" to 3L, "Terms and Conditions" to 1L),
            help.rows.drop(1).map { (it as ChildPageLink).title to it.id })
        assertFalse(help.error)

        assertEquals("Terms and Conditions", open { loadDataByTag("terms") }.shownTitle)

        val unknown = open { loadDataById("no-such-page") }
        assertTrue(unknown.error)
        // The title stays at its initial empty value, so on an unknown page setTitle was never
        // called.
        assertEquals("", unknown.shownTitle)
    }
}
