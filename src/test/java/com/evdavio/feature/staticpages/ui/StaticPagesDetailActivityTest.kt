/*
 * Opens StaticPagesDetailActivity with page_slug and page_title extras after registering a
 * hand-built AppComponent in ComponentRegistry. The component's Retrofit, bus, account manager and
 * flags come from the app's shared instances. Its StaticPagesInjector is created from the
 * component itself. Each test waits on the main looper for what the screen shows: the toolbar
 * title, the link rows and fragment back stack of StaticPagesDetailFragment, or the error text.
 * The contact-us slug is checked through the sticky event it leaves on the default EventBus.
 */
package com.evdavio.feature.staticpages.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.auth.usecases.BackendLogin
import app.bus3.EventBusWrapper
import app.chat.ChatServiceSelector
import app.cta2.CtaDispatcher
import app.delegates.DelegateList
import app.di15.ComponentRegistry
import app.di21.AppComponent
import app.parcel2.CallToActionHolder
import com.evdavio.bettingapp.R
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.API
import com.evdavio.core.bus.Bus
import com.evdavio.core.navigation.model.ContactUsCta
import com.evdavio.feature.flags.FeatureFlag
import cta.CtaTransformer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import staticpages2.StaticPagesInjector
import staticpages2.StaticPagesInjectorImpl

/**
 * Job 71 (static pages / help): StaticPagesDetailActivity opened as StaticPagesNavigatorImpl opens it (slug and
 * title extras) shows the page from the stand-in: its title on the toolbar, its body and a link row per child
 * page; a tap on a child link opens that page on top, back returns to the page before; an unknown page shows the
 * error text; the contact-us page is no page but the contact-us screen's call to action.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class StaticPagesDetailActivityTest {
    /**
     * JUnit creates a new test instance per test, so each test gets its own backend, shut down in
     * tearDown.
     */
    private val backend = BackendLogin()
    /**
     * A getter, so it always returns the application Robolectric set up for the current test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = backend.stub.shutdown()

    private fun open(slug: String): StaticPagesDetailActivity {
        // The unknown-page path logs a non-fatal through the app's analytics.
        testkit.startFirebase(app)
        // Must be registered before the activity is built, since the screens obtain their
        // dependencies through ComponentRegistry.
        val component = object : AppComponent {
            override fun getRetrofit() = API.retrofit
            override fun getBus() = Bus.instance
            override fun getAccountManagerProxy() = AccountManagerProxy.getInstance()
            // The transformer returns every call to action unchanged.
            override fun getDataStore() = CtaDispatcher(object : CtaTransformer { override fun transform(cta: app.parcel2.CallToAction) = cta })
            override fun getFeatureFlags() = FeatureFlag.getInstance()
            // Throws if asked, so any use by these screens fails the test.
            override fun getFeatureStore() = throw UnsupportedOperationException("not used by the static pages screens")
            override fun getSessionManager() = ChatServiceSelector(FeatureFlag.getInstance())
            // The injector receives this component object, so it reaches the other services
            // through the getters above.
            override val staticPagesInjector: StaticPagesInjector = StaticPagesInjectorImpl(this)
        }
        ComponentRegistry.setup(DelegateList(component))
        val intent = Intent(app, StaticPagesDetailActivity::class.java)
            .putExtra("page_slug", slug).putExtra("page_title", "Help")
        // setup() takes the activity to resumed, which starts loading the slug's page.
        return Robolectric.buildActivity(StaticPagesDetailActivity::class.java, intent).setup().get()
    }

    /**
     * Unlike a plain wait, the final assert fails the test here if the condition still does not
     * hold after ten seconds.
     */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(what())
    }

    private val StaticPagesDetailActivity.toolbarTitle get() = findViewById<Toolbar>(R.id.staticPageToolbar).title.toString()

    /**
     * The last fragment is the one on top. After a child link opens, this is the child page's
     * fragment.
     */
    private fun StaticPagesDetailActivity.shownList(): RecyclerView =
        (supportFragmentManager.fragments.last() as StaticPagesDetailFragment).recyclerView

    @Test
    fun aPageShowsItsChildLinksAndAChildOpensOnTop() {
        val activity = open("help")
        waitFor { activity.toolbarTitle == "Help" }
        val list = activity.shownList()
        // A fixed 1080 by 4000 measure and layout pass makes the RecyclerView bind its rows.
        // Without it findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Position 0 is not a link row, so links start at position 1.
        val links = (1 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("Responsible Gambling", "Terms and Conditions"),
            links.map { it.findViewById<TextView>(R.id.textOrHtml).text.toString() })

        links[0].performClick()
        waitFor { activity.toolbarTitle == "Responsible Gambling" }
        // Both pages are on the back stack, so back can return to the first.
        assertEquals(2, activity.supportFragmentManager.backStackEntryCount)

        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Back pops only the child entry, and the activity stays open on the first page.
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun theContactUsSlugHandsOverToContactUsAndCloses() {
        val activity = open("contact-us")
        shadowOf(Looper.getMainLooper()).idle()
        // The sticky event is also removed, so it cannot reach later tests.
        val handed = EventBusWrapper.getDefaultBus().removeStickyEvent(CallToActionHolder::class.java)
        assertTrue(handed!!.callToAction is ContactUsCta.LaunchContactUs)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anUnknownPageShowsTheErrorText() {
        val activity = open("no-such-page")
        val fragment = activity.supportFragmentManager.fragments.last() as StaticPagesDetailFragment
        // The text is set once the failed load is answered, so waiting for it to be non-empty
        // marks the end of the load.
        waitFor { fragment.emptyText.text.isNotEmpty() }
        assertEquals(View.VISIBLE, fragment.scrollView.visibility)
        assertEquals(app.getString(R.string.string_2132085098), fragment.emptyText.text.toString())
    }
}
