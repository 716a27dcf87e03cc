/*
 * Registers a FooterModule in ComponentRegistry whose StateProvider builds FooterPresenter over
 * FooterUseCase, the real footer and licence repositories and a recording navigator. It then
 * attaches a FooterView to a plain activity and waits for it to draw. The assertions read the
 * text, link, sponsor and partner views by id, and clicks are checked against the calls to action
 * that the navigator recorded. setUp signs out and registers the module; tearDown removes the
 * factory, cancels the scope and stops the stub.
 */
package com.evdavio.feature.footer.ui.views

import android.app.Activity
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import account.registration.api.LicenceRepositoryHolder
import app.auth.usecases.BackendLogin
import app.brinerex.di.StateProvider
import app.di15.ComponentFactory
import app.di15.ComponentModule
import app.di15.ComponentRegistry
import app.parcel2.CallToAction
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.API
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import com.evdavio.feature.auth.domain.data.repository.LicenceRepository
import com.evdavio.feature.auth.domain.service.LicenceService
import com.evdavio.feature.footer.R
import com.evdavio.feature.footer.domain.api.FooterApi
import com.google.android.flexbox.FlexboxLayout
import footer.FooterRepository
import footer2.FooterUseCase
import footer3.FooterPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testkit.RecordingCtaRegistry

/**
 * Footer (job 8) as the screens show it: FooterView attached to a window takes its presenter from the
 * ComponentRegistry (StateProvider) and draws the footer of the backend stand-in; a tapped link opens its page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FooterViewTest {
    private lateinit var backend: BackendLogin
    /**
     * Background scope handed to FooterUseCase; it is cancelled in tearDown so that its work does
     * not outlive the test.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val navigator = RecordingCtaRegistry()
    /**
     * The calls to action the navigator has received, in order.
     */
    private val processed = navigator.processed

    private inner class FooterModule : ComponentModule<Unit>(Unit) {
        override fun getComponents() = listOf(ComponentFactory(StateProvider::class.java) {
            object : StateProvider {
                /**
                 * Builds a new presenter over real repositories on every getState call.
                 */
                override fun getState() = FooterPresenter(
                    FooterUseCase(
                        AccountManagerProxy.getInstance(),
                        FooterRepository(API.retrofit.create(FooterApi::class.java)),
                        LicenceRepositoryHolder(LicenceRepository(API.retrofit.create(LicenceService::class.java))),
                        scope,
                    ),
                    navigator,
                )
            }
        })
    }

    @Before
    fun setUp() {
        backend = BackendLogin()
        // No account is signed in: BackendLogin is created for its stub, but signIn is never
        // called.
        AccountManagerProxy.getInstance().signOut()
        ComponentRegistry.setup(FooterModule())
    }

    @After
    fun tearDown() {
        // Removes only the StateProvider factory this test added.
        ComponentRegistry.factories.remove(StateProvider::class.java)
        scope.cancel()
        runCatching { backend.stub.shutdown() }
    }

    @Test
    fun footerShowsTheServersLinksLogosAndTextAndALinkOpensItsPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val footer = FooterView(activity, null)
        activity.setContentView(footer)
        val text = footer.findViewById<TextView>(R.id.footer_text)
        // Polls the main looper for up to 10 s until the footer text is filled.
        val end = System.currentTimeMillis() + 10_000
        while (text.text.isNullOrEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("18+ Please gamble responsibly.", text.text.toString().trim())

        // Four links with a separator between each two.
        val links = footer.findViewById<FlexboxLayout>(R.id.footer_links)
        // Separators have no footer_action_text_view, so mapNotNull keeps only the link titles.
        val titles = (0 until links.childCount).mapNotNull { links.getChildAt(it).findViewById<TextView?>(R.id.footer_action_text_view)?.text?.toString() }
        assertEquals(listOf("Terms and Conditions", "Privacy Policy", "Responsible Gambling", "Help"), titles)
        // Four links plus three separators make 7 children.
        assertEquals(7, links.childCount)
        // One sponsor logo; no partners, so their row is hidden.
        val sponsors = footer.findViewById<FlexboxLayout>(R.id.footer_sponsors)
        assertEquals(1, sponsors.childCount)
        assertEquals(true, sponsors.getChildAt(0) is ImageView)
        assertEquals(0, footer.findViewById<FlexboxLayout>(R.id.footer_partners).childCount)

        // Child 2 is the second link (0 is a link, 1 a separator), Privacy Policy, which must open
        // StaticPagesDetailCta("privacy").
        links.getChildAt(2).findViewById<TextView>(R.id.footer_action_text_view).performClick()
        // The sponsor has no link, so its tap does nothing.
        sponsors.getChildAt(0).performClick()
        // Exactly one call to action is recorded: the link's, with none from the sponsor.
        assertEquals(listOf<CallToAction>(StaticPagesDetailCta("privacy")), processed)
    }
}
