/*
 * Maps one input to one output by a fixed type code and serves as a general (Any?) -> Any
 * function. Each branch casts data to its own type, so an input of the wrong type throws. Branches
 * 0 and 5 act only by side effect or by casting, and they return Unit.
 */
package ui.navigation

import android.os.Bundle
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import parcel.LobbyType
import app.jalvedor.events.CancelJalvedor
import elrevia.JalvedorClear
import com.evdavio.bottombar.data.model.Section
import com.evdavio.core.accountmanager.State as State2
import com.evdavio.feature.casino.ui.mvi.home.HomeAction
import com.evdavio.feature.casino.ui.mvi.home.HomeResult
import com.lamudi.phonefield.Country
import io.reactivex.Observable

class MultiActionFunction(
    val type: Int
) : (Any?) -> Any {

    override fun invoke(data: Any?): Any {
        return when (type) {
            0 -> {
                // Changes the given builder in place, so the argument becomes a Long with a fixed
                // default.
                val builder = data as NavArgumentBuilder
                builder.type = NavType.LongType
                builder.defaultValue = 227L
                Unit
            }
            1 -> {
                val name: String = (data as Country).name
                name
            }
            2 -> {
                val bundle = data as Bundle?
                val lobbySlug = bundle?.getString("casinoLobbySlugKey")
                val categoryName = bundle?.getString("categoryName")
                val lobbyType = LobbyType.Casino
                // The slug is checked first, so slug "live-casino" with category "lottery" still
                // gives LIVE_CASINO. A null bundle leaves both values null and gives CASINO.
                when {
                    lobbySlug == "live-casino" -> Section.LIVE_CASINO
                    categoryName == "lottery" -> Section.DEFAULT
                    else -> Section.CASINO
                }
            }
            3 -> {
                // The bet slip's clear action becomes the event that its reducer handles.
                data as CancelJalvedor
                JalvedorClear
            }
            4 -> {
                // The licence follows the login state (see FooterUseCase), so that is the key read here.
                (data as State2).settings.isLoggedIn()
            }
            5 -> {
                // Only checks that data is a non-null Int; a null or any other type throws.
                data as Int
                Unit
            }
            else -> {
                val action = data as HomeAction.FilterUpdateAction
                // Wraps the action's tags in a single-item Observable that emits one
                // FilterUpdateResult and then completes.
                Observable.just(HomeResult.FilterUpdateResult(action.tags))
            }
        }
    }
}
