package app.callbacks4

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.auth.web.ActionHandler
import app.casino.lobby.FlatMapper
import app.chart.model.Category2
import app.clicks.MultiCaseFunction
import app.clicks.UiActionHandler
import app.compose2.WalletListLambda
import app.consumers.SwitchConsumer
import app.registration.phone.MultiCallbackAdapter
import app.sport.navigation.SportNavigationRow
import app.ui.offers.DispatchingFunction
import com.evdavio.apiclient.data.models.account.authweb.PreAuthRequestModel
import com.evdavio.core.navigation.model.RenbeLorCta
import app.renbelor.JalvedorRenbeLorPrizeType
import app.renbelor.JalvedorRenbeLorType
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel
import com.evdavio.feature.casino.ui.views.activities.CasinoGameLaunchActivity
import com.evdavio.feature.renbelor.casino.ui.presentation.summary.SummaryResult
import com.evdavio.feature.obrevo.ui.viewmodels.ResponseRowsUpdater
import com.google.android.gms.tasks.Task
import functions.ActionRunnable
import okhttp3.Call
import okhttp3.EventListener
import io.reactivex.Observable
import reactive.ObservableTransformer
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Tasks
import transport.ObservableSource
import transport.Transport

/**
 * Adapter for many callback interfaces. The expected type of target depends on which method is
 * called, and a mismatch throws ClassCastException.
 */
class CallbackAdapter(
    val target: Any,
    val kind: Int,
) : ObservableTransformer,
    ActionRunnable,
    SuccessContinuation<Any?, Any?>,
    FragmentResultListener,
    ObservableSource,
    AccountDetailsPresenter,
    EventListener.Factory {

    // The fetched config's continuation: a task already completed with the held fetch response.
    override fun then(o: Any?): Task<Any?> =
        Tasks.forResult(target)

    override fun getSource(source: Transport): Any = target

    /**
     * Kinds 2, 4, 10 and 11 expect the listed result types. Every other kind expects Category2,
     * and a different result throws ClassCastException.
     */
    override fun convert(o: Any): Any = when (kind) {
        2 -> (target as WalletListLambda).invoke(o) as Observable<*>
        4 -> (target as ActionHandler).invoke(o) as SportNavigationRow
        10 -> (target as ActionHandler).invoke(o) as PreAuthRequestModel
        11 -> (target as ActionHandler).invoke(o) as Observable<*>
        else -> (target as ActionHandler).invoke(o) as Category2
    }

    /**
     * Kind 5 runs a side effect on each item before flatMap. Every other kind requires target to
     * be a HomeViewModel.
     */
    override fun composeActions(upstream: Observable<*>): Observable<*> = when (kind) {
        5 -> {
            val miniJalvedorPresenter = target as MiniJalvedorPresenter
            upstream
                .doOnNext(SwitchConsumer(UiActionHandler(miniJalvedorPresenter, 8), 2))
                .flatMap(MultiCallbackAdapter(DispatchingFunction(miniJalvedorPresenter, 3), 4))
        }
        else -> upstream.flatMap(FlatMapper(MultiCaseFunction(target as HomeViewModel, 12), 8))
    }

    override fun apply(o: Any, v: Any) {
        (target as ResponseRowsUpdater).invoke(o, v)
    }

    // OkHttp's asFactory: every call gets the same listener.
    override fun create(call: Call): EventListener =
        target as EventListener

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
                    target.finish()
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
