/*
 * Packs many small unrelated callbacks into one Function1 and picks one by the integer given at
 * construction. target is the captured receiver and p0 the call argument; each branch casts both
 * to the types it needs. Kinds 4, 12 and 14 return a computed value and every other listed kind
 * returns Unit.
 */
package casino.dao

import androidx.compose.runtime.MutableState
import android.view.View
import android.view.animation.AnimationUtils
import com.evdavio.feature.auth.ui.databinding.FragmentPinCodeBinding as FragmentPinBlockBinding
import app.jalvedor.events.JalvedorAction
import app.jalvedor.events.JalvedorEvent
import app.jalvedor.reducer.JalvedorDismissFunction
import app.catalog.Game as Game2
import clicklisteners.ClickDispatcher
import com.evdavio.apiclient.data.models.account.sgp.TimeoutContentResponse
import com.evdavio.apiclient.data.models.inplay.eventlevel.ui.ComponentStateModel
import com.evdavio.feature.auth.ui.views.fragments.pin.PinBlockFragment
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.cashier.ui.viewmodel.CashierViewModel
import com.evdavio.feature.obrevo.domain.data.converter.mapTimeoutContent
import com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel.EventLevelFragment
import com.google.android.material.chip.Chip
import app.messaging.ProductPageMessage
import io.reactivex.Observable
import evtavio.push.PushCommentsListener
import app.search.ui.CasinoSearchFragment2 as SearchFragment
import app.search.ui.SearchSuggestionClickListener
import app.ui.home.SearchBinding
import app.result.ApiResult2
import com.evdavio.core.api.extensions.ErrorResponse

/** Runs one of several callbacks on [target], selected by [kind]. */
class LambdaDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        // kind never changes after construction, so one instance always takes the same branch; a
        // value not listed here reaches else and throws.
        return when (kind) {
            // p0 must be a HashMap keyed by Long for the tickers relationship fetch.
            0 -> { (target as CasinoDao_Impl).__fetchRelationshipTickers(p0 as HashMap<Long, app.catalog.Tickers?>); Unit }
            1 -> { (target as EventLevelFragment).bus.post(ProductPageMessage(null, "INPLAY")); Unit }
            2 -> {
                // Subscribes to each string in list order; an empty list subscribes to nothing.
                for (s in p0 as List<String>) {
                    (target as PushCommentsListener).subscribeScoreboardComments(s)
                }
                Unit
            }
            3 -> {
                with(target as PinBlockFragment) {
                    // Loads the animation resource in the fragment's context and starts it on
                    // bottomLayout only.
                    AnimationUtils.loadAnimation(requireContext(), 2130772050).let { animation ->
                        (binding as FragmentPinBlockBinding).bottomLayout.startAnimation(animation)
                    }
                }
                Unit
            }
            4 -> {
                val action = p0 as JalvedorAction
                val presenter = target as MiniJalvedorPresenter
                // The interactor is reset right away, before the returned stream is subscribed.
                presenter.interactor.reset()
                val dismissFunction = JalvedorDismissFunction(presenter, 0)
                // Observable.just with map is lazy, so the dismiss function runs on the single
                // event only when a caller subscribes to the returned Observable.
                Observable.just(action as JalvedorEvent).map { dismissFunction.invoke(it) }
            }
            6 -> { (target as CashierViewModel).loadingLive.value = false; Unit }
            // Writing the Compose state triggers recomposition of whatever reads it.
            10 -> { (target as MutableState<String>).value = p0 as String; Unit }
            11 -> {
                val suggestions = p0 as List<String>?
                val fragment = target as SearchFragment
                (fragment.binding as SearchBinding).emptyState.chipGroup.removeAllViews()
                for (suggestion in suggestions!!) {
                    val chip = fragment.layoutInflater.inflate(
                        2131624849,
                        (fragment.binding as SearchBinding).emptyState.chipGroup,
                        false,
                    ) as Chip
                    // A generated id keeps each chip distinct inside the chip group.
                    chip.id = View.generateViewId()
                    chip.text = suggestion
                    chip.isCheckable = false
                    // The close icon and the tap handler both capture this chip's suggestion text.
                    chip.setOnCloseIconClickListener(ClickDispatcher(1, fragment, suggestion))
                    chip.setOnClickListener(SearchSuggestionClickListener(fragment, suggestion))
                    (fragment.binding as SearchBinding).emptyState.chipGroup.addView(chip)
                }
                Unit
            }
            // Returns a copy with key replaced by target and leaves the original model unchanged.
            12 -> { (p0 as ComponentStateModel).copy(key = target as String) }
            14 -> { mapTimeoutContent(target as ApiResult2<TimeoutContentResponse, ErrorResponse>, p0 as TimeoutContentResponse) }
            else -> throw IllegalStateException("unknown kind")
        }
    }
}
