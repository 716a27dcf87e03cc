package app.casino.lobby

import android.widget.AutoCompleteTextView
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import app.jalvedor.reducer.JalvedorChangeListener
import com.evdavio.apiclient.data.models.casino.FavouriteGamesModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelModelWithStatus
import com.evdavio.apiclient.data.models.inplay.eventlevel.PeriodDictionaryResultModelWithStatus
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.casino.domain.models.AccountComponents
import com.evdavio.feature.casino.domain.models.Component
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventCouponsAndDescriptions
import com.urbanairship.contacts.ContactApiClient
import com.urbanairship.json.JsonException
import app.di8.FunctionDispatcher
import java.text.ParseException
import java.util.LinkedHashMap

@Suppress("UNCHECKED_CAST")
class MultiStepHandler(val target: Any, val kind: Int) : io.reactivex.functions.BiFunction<Any, Any, Any>, io.reactivex.functions.Function<Any?, Any?>,
    m.a_2<Any?, Any?>, io.reactivex.ObservableTransformer<Any, Any>, androidx.compose.runtime.snapshots.d_2,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener, lt.o_2<Any?> {
    override fun dispose() {
        val observer = target as Function2<*, *, *>
        // h is replaced while holding the lock on j_2.c, so concurrent removals do not overwrite
        // each other.
        synchronized(androidx.compose.runtime.snapshots.j_2.c) {
            androidx.compose.runtime.snapshots.j_2.h = androidx.compose.runtime.snapshots.j_2.h - observer
        }
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        val delegate = target as com.google.android.material.textfield.m_2
        val autoCompleteTextView: AutoCompleteTextView? = delegate.h
        // Only applied when h exists and n_2.a is false; passes 2 when touch exploration is on and
        // 1 otherwise.
        if (autoCompleteTextView != null && !com.google.android.material.textfield.n_2.a(autoCompleteTextView)) {
            ViewCompat.t0(delegate.d, if (enabled) 2 else 1)
        }
    }

    override fun apply(upstream: io.reactivex.Observable<Any>): io.reactivex.Observable<Any> {
        val changeListener = JalvedorChangeListener(target as MiniJalvedorPresenter, 1)
        return upstream
            .doOnNext(ConsumerAdapter(changeListener, 2))
            .flatMap(SizeFirstListHandler(FunctionDispatcher(4), 4) as io.reactivex.functions.Function<Any, io.reactivex.ObservableSource<Any>>)
    }

    @Throws(JsonException::class, ParseException::class)
    override fun a(i: Int, s: LinkedHashMap<*, *>, str: String?): Any? {
        val contactApiClient = target as ContactApiClient
        // Any other status yields null without parsing; parsing can throw JsonException or
        // ParseException.
        val contactUpdateResult = if (C0.k_2.q(i)) {
            val json = pt.g_2.r(str).t()
            ContactApiClient.a_2(json, contactApiClient.c)
        } else {
            null
        }
        return contactUpdateResult
    }

    override fun apply(t1: Any, t2: Any): Any = when (kind) {
        0 -> {
            val components = t1 as List<Component>
            val response = t2 as FavouriteGamesModel

            // Favourite flags are only set when the repository allows it, otherwise they are cleared
            val updated = components.map { data ->
                data.payload?.games?.map { game ->
                    game.isFavourite = if (!(target as GetComponentsUseCase).repository.hasFavourites()) {
                        null
                    } else {
                        response.result.gameIds.contains(game.id)
                    }
                }

                data
            }

            // The favourite ids are passed on even when logged out.
            AccountComponents(updated, response.result.gameIds)
        }
        else -> {
            val eventLevelModelWithStatus = t1 as EventLevelModelWithStatus
            val periods = t2 as PeriodDictionaryResultModelWithStatus
            val interactor = target as GetEventCouponsAndDescriptions
            val inPlayEvent = interactor.inPlayEvent
            val periodItems = periods.result
            val periodsDescription = R.v_2<String>(null)
            for ((id, description) in periodItems) {
                periodsDescription.i(id, description)
            }
            inPlayEvent.periodsDescription = periodsDescription

            // Throws NullPointerException on a null result, after periodsDescription has already
            // been set.
            val eventLevelModel = eventLevelModelWithStatus.result!!
            val event = interactor.inPlayEvent
            event.eventLevelModel = eventLevelModel
            val coupons = event.eventLevelModel.coupons
            if (coupons != null) {
                // A null markets list counts as empty; null markets are skipped and null outcomes
                // stay null.
                val markets = coupons.flatMap { coupon -> coupon.markets ?: emptyList() }
                for (market in markets) {
                    if (market != null) {
                        market.setOutcomes(market.getOutcomes())
                            ?.map { outcome -> interactor.marketOutcomeMapper.mapOutcome(outcome) }
                            ?.toMutableList()
                    }
                }
            }
            // Returns the interactor's shared inPlayEvent, changed in place rather than copied.
            event
        }
    }

    override fun apply(upstream: Any): Any? = when (kind) {
        // Kind 2 ignores upstream and always returns null.
        2 -> {
            (target as N.e_2).a(N.k_2.f_2.STREAMING)
            null
        }
        else -> (target as (Any?) -> Any?).invoke(upstream)
    }
}
