package app.callbacks4

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.mediacodec.d_2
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
import app.flags.DialogResultListener
import capture.BaseOutcomeButton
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
import com.braintreepayments.api.DropInActivity
import com.braintreepayments.api.E_2
import com.braintreepayments.api.ErrorWithResponse
import com.braintreepayments.api.N0_2
import com.braintreepayments.api.c0_2
import com.google.android.gms.tasks.Task
import executors.ExecutorProvider
import functions.ActionRunnable
import functions.Completable
import futures.FutureAdapter
import helpers.ResultCheck
import media.CouponHeaderRowListener
import common.Listeners
import okhttp3.Call
import okhttp3.EventListener
import player.ExoPlayer2
import player.TrackFormat
import io.reactivex.Observable
import reactive.Observable2
import reactive.ObservableTransformer
import subtitles.CueEncoder
import subtitles.SubtitleWriter
import subtitles.TimedCues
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
) : FutureAdapter.Resolver,
    Completable,
    CouponHeaderRowListener,
    ObservableTransformer,
    Listeners.JalvedorMapper,
    ActionRunnable,
    MediaCodecUtil.e_2,
    SuccessContinuation<Any?, Any?>,
    FragmentResultListener,
    ObservableSource,
    AccountDetailsPresenter,
    EventListener.Factory {

    // The fetched config's continuation: a task already completed with the held fetch response.
    override fun then(o: Any?): Task<Any?> =
        Tasks.forResult(target)

    override fun apply(o: Any?): DialogResultListener {
        val pipeline = target as BaseOutcomeButton.Pipeline
        // Only a true argument registers a waiter. Anything else, including null, returns the
        // shared null future and leaves the session untouched.
        return if (o == true) {
            val waiter = BaseOutcomeButton.ResultWaiter(pipeline.timeout, ResultCheck(16))
            pipeline.session.addCallback(waiter)
            waiter.future
        } else ChatUserDetails.Immediate.NULL_FUTURE
    }

    override fun accept(o: Any?) {
        val timedCues = o as TimedCues
        val writer = target as SubtitleWriter
        val sample = SubtitleWriter.Sample(timedCues.startTime, CueEncoder.encode(timedCues.cues, timedCues.duration))
        // Every sample is stored. It is also written immediately only when no seek is set or it
        // starts at or after seekTime.
        writer.samples.add(sample)
        val seekTime = writer.seekTime
        // -9223372036854775807L is the sentinel for an unset seek position
        if (seekTime == -9223372036854775807L || timedCues.startTime >= seekTime) {
            writer.writeSample(sample)
        }
    }

    override fun getSource(source: Transport): Any = target

    /**
     * Kinds 2, 4, 10 and 11 expect the listed result types. Every other kind expects Category2,
     * and a different result throws ClassCastException.
     */
    override fun convert(o: Any): Any = when (kind) {
        2 -> (target as WalletListLambda).invoke(o) as Observable2
        4 -> (target as ActionHandler).invoke(o) as SportNavigationRow
        10 -> (target as ActionHandler).invoke(o) as PreAuthRequestModel
        11 -> (target as ActionHandler).invoke(o) as Observable2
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
     * Links the future to key without passing cancellation on, as the returned description says.
     */
    override fun describe(key: FutureAdapter.Completer): Any? {
        val executor = ExecutorProvider.direct()
        val future = target as DialogResultListener
        FuturePropagation.propagate(false, future, key, executor)
        return "nonCancellationPropagating[$future]"
    }

    override fun invoke(o: Any): Unit {
        (o as ExoPlayer2.PlayerListener).onPlayerEvent(
            (target as androidx.media3.exoplayer.e_2.b_2).`this$0`.O
        )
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

    /**
     * Returns 1 only when b equals the mime type or MediaCodecUtil.b(format) and c(format, false)
     * also passes; otherwise it returns 0.
     */
    override fun b(o: Any?): Int {
        with(o as d_2) {
            val format = target as TrackFormat
            val formatAllowed = b == format.mimeType || b == MediaCodecUtil.b(format)
            return if (formatAllowed && c(format, false))
                1
            else
                0
        }
    }

    /**
     * An error wins over results. ErrorWithResponse sets a.s and puts a.o to IDLE, while other
     * errors go to f0.
     */
    fun handleResult(results: c0_2?, error: Exception?): Unit {
        val dropInActivity = target as DropInActivity
        if (error != null) {
            when (error) {
                is ErrorWithResponse -> {
                    dropInActivity.a.s.setValue(error)
                    dropInActivity.a.o.setValue(N0_2.IDLE)
                }
                else -> dropInActivity.f0(error)
            }
        } else {
            dropInActivity.c.d(results, E_2(dropInActivity, results))
        }
    }
}
