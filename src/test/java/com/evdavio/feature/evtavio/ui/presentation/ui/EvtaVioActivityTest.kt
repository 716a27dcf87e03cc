/*
 * Builds EvtaVioActivity with a test injector that wires PlacedBetsFragment to the real
 * repository, store and view model. It then places three singles on the backend stub and checks
 * the cards that the open and settled tabs draw. setUp signs in and registers MyBetsInjector in
 * ComponentRegistry before the activity exists, and tearDown clears the registry and stops the
 * stub. The helpers drain the main looper, poll for PlacedBetViewHolder cards and gather every
 * TextView's text beneath them.
 */
package com.evdavio.feature.evtavio.ui.presentation.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.auth.usecases.BackendLogin
import app.bets.BetDetailsUseCase
import app.bets.BetListUseCase
import app.bets.CashoutBetUseCase
import app.bets.OpenBetsUseCase
import app.di15.ComponentFactory
import app.di15.ComponentRegistry
import app.evtavio.PlacedBetsStoreImpl
import app.evtavio.di.PlacedBetsInjector
import app.storage2.SharedPreferencesStore
import app.ui.callbacks.PlacedBetViewHolder
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.API
import com.evdavio.core.bus.Bus
import com.evdavio.feature.evtavio.domain.data.remote.EvtaVioApiService
import com.evdavio.feature.evtavio.domain.data.repository.EvtaVioRepositoryImpl
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsFragment
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsViewModel
import com.evdavio.pgate.data.services.PushGatewayBetUpdates
import evtavio.push.BetUpdatesState
import evtavio.push.BetsInProgressHandler
import evtavio.push.PushCommentsController
import evtavio.push.PushCommentsListener
import evtavio.push.SoFarScoresController
import evtavio.push.SoFarScoresListener
import java.lang.ref.WeakReference
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toast.ToastSnackbarNotifier
import viewmodel.ViewModelFactory

/**
 * Job 27 (my bets): EvtaVioActivity's open tab lists the bets the signed-in user placed on the backend
 * stand-in, through PlacedBetsFragment, its view model, PlacedBetsStoreImpl and EvtaVioRepositoryImpl;
 * a bet the stand-in refused is not listed, and the settled tab lists none of the open bets.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that every card of the list is laid out at once.
@Config(application = Application::class, sdk = [35], qualifiers = "w400dp-h4000dp")
class EvtaVioActivityTest {

    private lateinit var login: BackendLogin

    /** Fills the fragment as EvtaVioComponent does, from the project's store, repository and push listeners. */
    private class MyBetsInjector(private val app: Application) : PlacedBetsInjector {
        /**
         * Builds a new repository, store and view model each time it is called, all over the
         * shared API clients.
         */
        override fun inject(placedBetsFragment: PlacedBetsFragment) {
            val repository = EvtaVioRepositoryImpl(API.retrofit.create(EvtaVioApiService::class.java))
            val push = API.pushGatewayService
            val updates = PushGatewayBetUpdates(push)
            val comments = PushCommentsListener(push)
            // The store gets the push subscriptions as functions: bet ids go to the gateway's bet
            // updates, and each id is subscribed to scoreboard comments one by one.
            val store = PlacedBetsStoreImpl(
                repository, OpenBetsUseCase(repository), BetDetailsUseCase(repository),
                updates::subscribePushGateway, { ids: List<String> -> ids.forEach(comments::subscribeScoreboardComments) },
            )
            val inProgress = BetsInProgressHandler()
            val accountManager = AccountManagerProxy.getInstance()
            // BetUpdatesState takes the account id read from AccountManagerProxy when inject runs,
            // so the sign-in in setUp has to come before the activity is built.
            val viewModel = PlacedBetsViewModel(
                store, inProgress, BetUpdatesState(updates, inProgress, accountManager.getCurrentState().accountInfo.id),
                PushCommentsController(comments, store), CashoutBetUseCase(repository), BetListUseCase(repository),
                accountManager, SoFarScoresController(SoFarScoresListener(push)),
            )
            // analyticsTracker receives a ViewModelFactory whose only provider returns the view
            // model built above, keyed by PlacedBetsViewModel's class.
            placedBetsFragment.analyticsTracker =
                ViewModelFactory(mapOf(PlacedBetsViewModel::class.java to Provider<ViewModel> { viewModel }))
            placedBetsFragment.settings = ToastSnackbarNotifier(WeakReference(app))
            placedBetsFragment.featureConfig = SharedPreferencesStore(app)
            placedBetsFragment.accountManager = accountManager
            placedBetsFragment.bus = Bus.getInstance()
        }
    }

    @Before
    fun setUp() {
        login = BackendLogin()
        login.signIn()
        val app = RuntimeEnvironment.getApplication()
        // Registered before any activity is built, so a lookup of PlacedBetsInjector while
        // EvtaVioActivity starts gets a MyBetsInjector over the application.
        ComponentRegistry.factories[PlacedBetsInjector::class.java] =
            ComponentFactory(PlacedBetsInjector::class.java) { MyBetsInjector(app) }
    }

    @After
    fun tearDown() {
        // Cleared so that the next test does not inherit this injector.
        ComponentRegistry.factories.clear()
        login.stub.shutdown()
    }

    /**
     * Depth-first: a TextView gives its own text, a ViewGroup the texts of all its children in
     * order, and any other view gives nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Sees only children that are currently laid out and drops other holder types, so it counts
     * drawn bet cards; hence the tall screen.
     */
    private fun cards(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<PlacedBetViewHolder>()

    /**
     * Drains the main looper and polls up to 100 times, 50 ms apart (about 5 s), returning as soon
     * as count cards show. On timeout it still returns the list, so the assertions report the real
     * count. list is a function because the RecyclerView may not be found on early polls.
     */
    private fun waitForCards(list: () -> RecyclerView?, count: Int): RecyclerView {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            list()?.let { if (cards(it).size == count) return it }
            Thread.sleep(50)
        }
        return list()!!
    }

    @Test
    fun openTabListsThePlacedBetsAndTheSettledTabNone() {
        login.call("v5/jalvedor", """{"singles":[{"outcomeId":7000101,"decimalPrice":2.5,"stake":10.0,"eachWay":0}]}""")
        login.call("v5/jalvedor", """{"singles":[{"outcomeId":7000201,"decimalPrice":1.5,"stake":5.0,"eachWay":0}]}""")
        // At a price that is no longer the outcome's: the stand-in refuses it, so it must not be listed.
        login.call("v5/jalvedor", """{"singles":[{"outcomeId":7000102,"decimalPrice":9.0,"stake":5.0,"eachWay":0}]}""")

        val activity = Robolectric.buildActivity(EvtaVioActivity::class.java).setup().visible().get()
        val list = { activity.findViewById<RecyclerView>(com.evdavio.bettingapp.R.id.recycler_view) }

        val open = texts(waitForCards(list, 2))
        // Matching the adapter's item count with the laid-out cards shows that every listed bet is
        // drawn, not only counted.
        assertEquals(2, list()!!.adapter!!.itemCount)
        assertEquals(2, cards(list()!!).size)
        assertTrue(open.toString(), open.any { it.contains("Northtown") })
        assertTrue(open.toString(), open.any { it.contains("Eastfield") })
        // The texts are checked for Draw to confirm that the refused third bet left no card.
        assertTrue(open.toString(), open.none { it.contains("Draw") })

        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(com.evdavio.bettingapp.R.id.tabs)
        // Index 1 is the settled tab.
        tabs.getTabAt(1)!!.select()
        // A fixed wait of about 1 s instead of polling, since zero cards is also what the list may
        // show before loading finishes.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(0, cards(list()!!).size)
    }
}
