/*
 * Serves two bound functions chosen by kind. Kind 0 sets a TextView's text, and any other kind
 * turns a home screen intent into the matching home action. The mapping logs every intent before
 * choosing a branch, and each action receives the same field values its intent carried.
 */
package app.binding4

import android.widget.TextView
import com.evdavio.feature.casino.ui.mvi.home.HomeAction
import com.evdavio.feature.casino.ui.mvi.home.HomeIntent
import app.core.factory.Logger2

class CasinoActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Kind 0 is handled first, so the intent cast below never sees text values.
        if (kind == 0) {
            (receiver as TextView).text = value as CharSequence
            return Unit
        }
        // Maps a home screen intent to the action handled by the view model.
        val intent = value as HomeIntent
        Logger2.AppLogger.logMessage("actionFromIntent: " + intent)
        // For example, a SearchTermEnteredIntent with term "slots" yields
        // SearchTermEnteredAction("slots"), while intents without data map to shared action
        // instances.
        return when (intent) {
            is HomeIntent.RefreshIntent -> HomeAction.RefreshAction
            is HomeIntent.RetryIntent -> HomeAction.RetryAction
            is HomeIntent.ObserveAccountIntent -> HomeAction.ObserveAccountAction
            is HomeIntent.OnBannerClickIntent -> HomeAction.BannerClickAction(intent.position)
            is HomeIntent.LaunchCasinoGameIntent -> HomeAction.LaunchCasinoGameAction(intent.id, intent.title, intent.isDemoGame, intent.launchLocation, intent.tracking)
            is HomeIntent.SearchTermEnteredIntent -> HomeAction.SearchTermEnteredAction(intent.searchTerm)
            is HomeIntent.SetLobbyTypeIntent -> HomeAction.SetLobbyTypeAction(intent.lobbyParams)
            is HomeIntent.ScreenOpenedIntent -> HomeAction.ScreenOpenedAction
            is HomeIntent.ClearSearchIntent -> HomeAction.ClearSearchAction
            // BackIntent is matched by equality rather than by type check.
            HomeIntent.BackIntent -> HomeAction.BackAction
            is HomeIntent.FiltersUpdateIntent -> HomeAction.FilterUpdateAction(intent.tags)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
