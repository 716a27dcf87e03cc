/*
 * Each helper runs one use case with the observer that LeaderboardPresenter would give it, and
 * next() waits for the first value that observer pushes into a fresh ActionRelay. The test reads
 * the board groups and checks that the first board is empty. It then signs in by committing a
 * token and checks the card before any bet. After that it places a bet on the first outcome of the
 * home components and reads the board and the card again.
 */
package worldcup.leaderboard

import android.app.Application
import android.os.Looper
import app.auth.usecases.BackendLogin
import callback.ApiObserver
import com.evdavio.apiclient.data.models.jalvedor.placebets.PlaceBetsRequestModel
import com.evdavio.apiclient.data.models.jalvedor.placebets.PlaceBetsSingleRequestModel
import com.evdavio.apiclient.data.models.jalvedor.placebets.Tracking
import com.evdavio.apiclient.data.models.widget.FeaturedBets
import com.evdavio.apiclient.data.models.worldcup.BoardGroupsModel
import com.evdavio.apiclient.data.models.worldcup.RankingListModel
import com.evdavio.apiclient.data.models.worldcup.RankingModel
import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import com.evdavio.apiclient.data.services.sports.HomeApiService
import com.evdavio.apiclient.data.services.worldcup.LeaderboardApiService
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.API
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import relay.ActionRelay

/**
 * Leaderboards (job 67): the use cases LeaderboardUseCases groups for LeaderboardPresenter (available boards, a board's
 * page, the user card) with the observers that feed its relays, against the backend stand-in: a bet puts the customer
 * on the board and on their own card; an unknown board gives the empty card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LeaderboardUseCasesTest {
    private val backend = BackendLogin()
    private val api = API.retrofit.create(LeaderboardApiService::class.java)
    private val accountManager = AccountManagerProxy.getInstance()

    @After
    fun stop() {
        accountManager.signOut()
        backend.stub.shutdown()
    }

    /**
     * Subscribes before run() so that a value pushed during the call is not missed. It then polls
     * for up to 5 s, idling the main looper where the callbacks arrive. If nothing arrived, the
     * closing !! fails the test with a NullPointerException.
     */
    private fun <T : Any> ActionRelay<T>.next(run: () -> Unit): T {
        var value: T? = null
        subscribe { value = it }
        run()
        val until = System.currentTimeMillis() + 5000
        while (value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value!!
    }

    /**
     * GetAvailableLeaderboards takes an ApiObserver<Any?>, so this adapter casts the value to
     * BoardGroupsModel and passes both kinds of failure to the relay as errors.
     */
    private fun groups() = ActionRelay<BoardGroupsModel>().let { relay ->
        relay.next {
            GetAvailableLeaderboards(api).execute(object : ApiObserver<Any?>() {
                override fun onSuccess(t: Any) = relay.onNext(t as BoardGroupsModel)
                override fun onApiError(exception: BvApiException) = relay.onError(exception)
                override fun onNetworkError(exception: NetworkConnectionException) = relay.onError(exception)
            }, GetAvailableLeaderboards.Params())
        }
    }

    private fun board(key: String) = ActionRelay<RankingListModel>().let { relay ->
        relay.next { GetBoard(api).execute(RankingListObserver(relay), GetBoard.BoardParams(key, "")) }
    }

    private fun card(key: String) = ActionRelay<RankingModel>().let { relay ->
        relay.next { GetUserCard(api).execute(RankingObserver(relay), GetUserCard.UserCardParams(key)) }
    }

    @Test
    fun aBetPutsTheCustomerOnTheBoardAndTheirCardAndAnUnknownBoardIsEmpty() {
        val key = groups().boards[0][0].boardKey
        assertEquals("weekly", key)
        assertTrue(board(key).cardList.isEmpty())

        accountManager.createTransaction().apply { token = backend.token("testuser", "Passw0rd!") }.commit()
        assertEquals(-1, card(key).ranking)
        val outcome = (API.retrofit.create(HomeApiService::class.java).getComponents().blockingGet().body()!!.result!!
            .first().payload as FeaturedBets).events.first().markets.first().outcomes.first()
        // runBlocking waits for placeBet to finish, so the bet is stored before the board is read
        // again.
        runBlocking {
            API.retrofit.create(JalvedorApiServices::class.java).placeBet(PlaceBetsRequestModel("", listOf(
                PlaceBetsSingleRequestModel(outcome.price.decimalValue, 0, null, outcome.id, null, 5.0, "HOME", false, false)),
                emptyList(), Tracking(Tracking.Dimensions(false, emptySet()))))
        }

        val ranked = board(key).cardList.single()
        assertEquals(1, ranked.ranking)
        assertEquals(outcome.id, ranked.itemList.single().outcomeId)
        assertEquals(1, card(key).ranking)
        assertEquals(-1, card("no-such-board").ranking)
    }
}
