/*
 * One adapter implements several RxJava, Fragment-result and media3 listener interfaces and
 * forwards each call to target, cast to whatever type that call expects. The one-argument apply
 * uses the type code to pick its behaviour. Code 0 checks a SyreVik bet response, merges it into
 * the bet, and builds a JalvedorState; SyreVikBetUseCase uses this code as its mapper. The other
 * codes hand the value to a function object and cast what it returns. Every cast on target is
 * unchecked, so target and type must match the interface being called, or a ClassCastException is
 * thrown at call time.
 */
package app.jalvedor

import android.os.Bundle
import android.os.Parcelable
import app.jalvedor.SyreVikBetUseCase.SyreVikParams
import app.jalvedor.state.JalvedorState
import app.binding4.CasinoDispatchFunction
import app.clicks.ViewActionHandler
import app.callbacks7.PresenterCallback
import app.casino.lobby.FtpGameLinkLauncher
import app.contactus.focus.FunctionDispatcher
import app.di.providers5.DismissCallback
import app.transform.StakeMapper
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import app.limits3.LossLimitModels
import elrevia.AcceptPriceChanges
import com.evdavio.apiclient.data.models.jalvedor.syrevik.SyreVikBetResponseModel
import com.evdavio.apiclient.data.models.casino.CasinoGameLinkOutputModel
import com.evdavio.apiclient.data.models.casino.FtpGameResponseModel
import com.evdavio.apiclient.data.models.widget.SyreVikOutcome
import com.evdavio.core.view.mobile.MobileNumberInputLayout
import com.evdavio.core.view.mobile.model.CountryParcel
import com.evdavio.feature.jalvedor.domain.data.models.SyreVikSelection
import com.evdavio.feature.jalvedor.domain.usecases.PlaceSyreVikBetException
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchAction
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchViewModel2
import com.evdavio.feature.obrevo.ui.viewmodels.CachedSelectionResolver
import com.lamudi.phonefield.Country
import retrofit2.Response

/**
 * target is the object every override delegates to; type is read only by the one-argument apply,
 * and the other overrides ignore it.
 */
class JalvedorFunctionAdapter(val target: Any?, val type: Int) :
    io.reactivex.functions.Function<Any, Any?>,
    androidx.fragment.app.FragmentResultListener,
    ListenerSet.Event<Any>,
    io.reactivex.functions.Function3<Any, Any, Any, Any>,
    io.reactivex.ObservableTransformer<Any, Any> {

    /**
     * The three inputs must arrive as Unit, Int and LimitsResponse2, in that order, for the casts
     * to pass.
     */
    override fun apply(p0: Any, p1: Any, p2: Any): Any {
        return (target as CachedSelectionResolver).invoke(p0 as Unit, p1 as Int, p2 as LossLimitModels.LimitsResponse2) as Any
    }

    override fun apply(value: Any): Any? {
        val returnValue: Any? = when (type) {
            0 -> {
                val result = value as SyreVikBetResponseModel
                // A null status does not count as failure, because only an explicit isSuccess of
                // false does; a non-empty errorCode or errorMessage fails on its own. For example,
                // null status, empty errorCode and null errorMessage pass through.
                if (result.status?.isSuccess == false || result.result.errorCode?.isNotEmpty() == true || result.result.errorMessage?.isNotEmpty() == true) {
                    throw PlaceSyreVikBetException(result)
                }

                target as SyreVikParams

                val syreVikBet = target.syreVikBet
                // A requested outcome id of 0 means none was requested, so the bet's own id is
                // used: requestedOutcomeId 0 and id 42 give betId 42.
                val betId = if (syreVikBet.requestedOutcomeId != 0L) syreVikBet.requestedOutcomeId else syreVikBet.id

                // Only the first selection is used, whether or not it belongs to this bet.
                val betSelectionResponse = result.result.jalvedor.selections.firstOrNull()
                // Each single is matched with the same rule as betId, using outcomeId as the
                // fallback. A null singles list or no match leaves this null, and the bet's
                // single-bet fields stay as they were.
                val singleBetConfirmModel = result.result.jalvedor.bets.singles?.firstOrNull {
                    betId == (if (it.requestedOutcomeId != 0L) it.requestedOutcomeId else it.outcomeId)
                }

                singleBetConfirmModel?.let {
                    syreVikBet.isBonusFunds = it.bonusFunds
                    syreVikBet.isLineChanged = it.lineChanged
                    syreVikBet.lineExtraInfo = it.requestedLineExtraInfo
                }
                // This block runs after the single-bet block, so when both exist, lineChanged and
                // lineExtraInfo come from the selection.
                betSelectionResponse?.let {
                    syreVikBet.setAcceptedPrice(it.priceFormatted, it.priceDecimal)
                    syreVikBet.isChanged = it.priceChanged
                    syreVikBet.isLineChanged = it.lineChanged
                    syreVikBet.lineExtraInfo = it.requestedLineExtraInfo
                    syreVikBet.eventDescription = it.eventDescription
                    syreVikBet.marketDescription = it.marketDescription
                    syreVikBet.meetingDescription = it.meetingDescription
                    syreVikBet.outcomeDescription = it.outcomeDescription
                    syreVikBet.periodDescription = it.periodDescription
                }

                // The state is marked placed but not completed, and isLoading mirrors
                // allowPriceChange from the params.
                val state = JalvedorState()
                val isSyreVikOutcome = syreVikBet.outcome is SyreVikOutcome
                state.id = result.result.jalvedor.id
                state.isLoading = target.allowPriceChange
                state.isPlacing = true
                state.isPlaced = true
                state.singlePlacedBets = listOf(syreVikBet)
                state.isCompleted = false
                // map response to list of domain objects
                state.syreVikSelections = result.result.selections.map {
                    SyreVikSelection(it.outcomeDescription, it.isWinner)
                }
                state
            }
            // Codes 2, 3, 5, 8 and 9 each delegate to the target's own function and cast the
            // result. Any code without its own branch, such as 1, 4, 6 or 7, falls to the
            // DismissCallback case.
            2 -> (target as FtpGameLinkLauncher).gameLinkMapper.transform(value as FtpGameResponseModel) as CasinoGameLinkOutputModel
            3 -> (target as FunctionDispatcher).invoke(value) as AcceptPriceChanges
            5 -> (target as FunctionDispatcher).invoke(value) as io.reactivex.ObservableSource<*>
            8 -> (target as CasinoDispatchFunction).invoke(value) as CasinoSearchAction
            9 -> (target as PresenterCallback).invoke(value) as Response<*>
            else -> (target as DismissCallback).invoke(value) as io.reactivex.ObservableSource<*>
        }
        return returnValue
    }

    /**
     * Each incoming action is flat-mapped through a StakeMapper wrapping a ViewActionHandler on
     * the CasinoSearchViewModel2 target; type is not consulted here.
     */
    override fun apply(actions: io.reactivex.Observable<Any>): io.reactivex.Observable<Any> {
        return actions.flatMap(
            StakeMapper<io.reactivex.ObservableSource<Any>>(
                ViewActionHandler(
                    target as CasinoSearchViewModel2, 8
                ), 7
            )
        )
    }

    /** Tells a player listener the player's current tracks. */
    override fun invoke(value: Any) {
        (value as Player.Listener).onTracksChanged((target as Player).currentTracks)
    }

    /**
     * requestKey is ignored. A missing "arg_country" entry, or one that is not a CountryParcel,
     * gives a null code and leaves the presenter untouched.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val code =
            (bundle.getParcelable<Parcelable>("arg_country") as? CountryParcel)?.let { countryParcel ->
                Country(countryParcel.code, countryParcel.name, countryParcel.dialCode).code
            }
        if (code != null) {
            ((target as MobileNumberInputLayout).presenter).selectCountry(code)
        }
    }
}
