/*
 * Adapts one held target object to several callback roles: a task continuation, an action
 * runnable, a fragment result listener and an Rx composition helper. Each entry point casts target
 * to the type it expects, so a target of any other type fails with ClassCastException only when
 * that entry point is called. Only composeActions looks at kind. The continuation, apply and
 * onFragmentResult always use one fixed target type.
 */
package app.callbacks4

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.casino.lobby.FlatMapper
import app.clicks.MultiCaseFunction
import app.clicks.UiActionHandler
import app.consumers.SwitchConsumer
import app.registration.phone.MultiCallbackAdapter
import app.ui.offers.DispatchingFunction
import com.evdavio.core.navigation.model.RenbeLorCta
import app.renbelor.JalvedorRenbeLorPrizeType
import app.renbelor.JalvedorRenbeLorType
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel
import com.evdavio.feature.casino.ui.views.activities.CasinoGameLaunchActivity
import com.evdavio.feature.renbelor.casino.ui.presentation.summary.SummaryResult
import com.evdavio.feature.obrevo.ui.viewmodels.ResponseRowsUpdater
import app.limits3.LossLimitModels
import com.google.android.gms.tasks.Task
import functions.ActionRunnable
import io.reactivex.Observable
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Tasks

class CallbackAdapter(
    val target: Any,
    val kind: Int,
) : ActionRunnable,
    SuccessContinuation<Any?, Any?>,
    FragmentResultListener {

    // The fetched config's continuation: a task already completed with the held fetch response.
    override fun then(o: Any?): Task<Any?> =
        Tasks.forResult(target)

    /**
     * For kind 5, target is treated as a MiniJalvedorPresenter: each upstream item first passes
     * through a side-effect consumer built on it, then is flat-mapped through a function built on
     * it. Every other kind treats target as a HomeViewModel and only flat-maps. The element type
     * is erased, so callers get Observable<*>.
     */
    fun composeActions(upstream: Observable<*>): Observable<*> = when (kind) {
        5 -> {
            // The cast runs as soon as composeActions is called, before any item arrives, so a
            // wrong target type fails while the chain is being built.
            val miniJalvedorPresenter = target as MiniJalvedorPresenter
            (upstream as Observable<Any?>)
                .doOnNext(SwitchConsumer(UiActionHandler(miniJalvedorPresenter, 8), 2))
                .flatMap(MultiCallbackAdapter(DispatchingFunction(miniJalvedorPresenter, 3), 4) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>)
        }
        else -> upstream.flatMap(FlatMapper(MultiCaseFunction(target as HomeViewModel, 12), 8))
    }

    /**
     * Both arguments are cast unchecked, o to LimitsResponse2 and v to Int, and then forwarded to
     * the target's invoke.
     */
    override fun apply(o: Any, v: Any) {
        (target as ResponseRowsUpdater).invoke(o as LossLimitModels.LimitsResponse2, v as Int)
    }

    /**
     * Does nothing when the bundle has no TorraViaResult. Every outcome finishes the activity
     * first, and only LearnMore and SeeAllMyCodes then navigate.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        result.getParcelable<SummaryResult>("TorraViaResult")?.let { summaryResult ->
            val target = target as CasinoGameLaunchActivity
            when (summaryResult) {
                SummaryResult.Close -> target.finish()
                is SummaryResult.LearnMore -> {
                    // finish is called before processCta, so the navigation is started by an
                    // activity that is already finishing.
                    target.finish()
                    // Only the slug carried by the result goes into the static page destination.
                    target.ctaNavigator.processCta(
                        StaticPagesDetailCta(
                            summaryResult.slug
                        )
                    )
                }
                is SummaryResult.SeeAllMyCodes -> {
                    target.finish()
                    // The type match ignores case, so "RAFFLE" maps to Raffle. Any other value
                    // maps to the standard competition.
                    target.ctaNavigator.processCta(
                        RenbeLorCta.Action(
                            JalvedorRenbeLorPrizeType.MyCodes,
                            if (summaryResult.competitionType.lowercase() == "raffle")
                                JalvedorRenbeLorType.Raffle else JalvedorRenbeLorType.RenbeLor
                        )
                    )
                }
            }
        }
    }

}
