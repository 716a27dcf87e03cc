/*
 * Adapts one owner object to several callback interfaces at once: fragment and activity results,
 * Rx mapping, transforming and combining, a colour transfer function and a slider page listener.
 * Overrides cast owner to the one type their body needs, so an instance only serves the callbacks
 * that match what it was built with, and any other call throws ClassCastException. Only the two
 * apply overloads that take a single argument read kind; the other overrides ignore it.
 */
package app.listeners2

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.fragment.app.FragmentResultListener
import account.restrictions.ActionLambda as ActionMappers
import app.cashier.ui2.DispatchingCallback
import com.evdavio.apiclient.data.models.worldcup.BoardGroupsModel
import com.evdavio.apiclient.data.models.worldcup.RankingListModel
import com.evdavio.apiclient.data.models.worldcup.RankingModel
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.feature.account.ui.presentation.activities.SettingsActivity
import com.evdavio.feature.banners.domain.models.BannerItem
import com.evdavio.feature.banners.ui.composable.PictureSliderView
import com.evdavio.feature.betbuilderfixtures.domain.models.LeaderboardFullDataModel
import com.evdavio.feature.cashier.ui.util.helpers.PayPalHelper
import com.evdavio.feature.casino.domain.models.SoughtGames
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryActionProcessorHolder
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchResult
import com.evdavio.feature.velderio.ui.zallabex.ZallaBexFragment
import com.braintreepayments.api.t1_2
import app.dispatch2.CallbackDispatcher
import functions.Mapper
import app.clicks.MultiCaseHandler
import app.casino.lobby.SubscribeAction
import app.parcel2.CallToActionHolder
import attachment.MediaSelectionListener
import com.evdavio.feature.casino.domain.models.Component as DispatchResult
import io.reactivex.ObservableSource as StreamSource
import zendesk.commonui.PhotoPickerLifecycleObserver

/**
 * Which override applies depends on kind and on the owner's type. apply(p0) handles kinds 1, 7, 9
 * and 12, and any other kind goes to CallbackDispatcher.
 */
class CallbackAdapter(val owner: Any, val kind: Int) : FragmentResultListener, Mapper, ActivityResultCallback<Any?>, io.reactivex.ObservableTransformer<Any, Any>, (Double) -> Double, PictureSliderView.PictureSliderListener, io.reactivex.functions.BiFunction<Any, Any, Any>, t1_2 {
    /**
     * The helper's onError runs only when the exception is non-null and onError is set; otherwise
     * the call does nothing.
     */
    override fun a(e: Exception?) {
        if (e != null) (owner as PayPalHelper).onError?.invoke(e)
    }

    override fun apply(p0: Any): Any {
        when (kind) {
            1 -> {
                return (owner as SubscribeAction).invoke(p0) as SoughtGames
            }
            // Kinds 7 and 9 both call the MultiCaseHandler but expect different results: 7 expects
            // a stream source and 9 a CasinoSearchResult, so a result of another type throws
            // ClassCastException.
            7 -> {
                return (owner as MultiCaseHandler).invoke(p0) as StreamSource<*>
            }
            9 -> {
                return (owner as MultiCaseHandler).invoke(p0) as CasinoSearchResult
            }
            12 -> {
                return (owner as DispatchingCallback).invoke(p0) as StreamSource<*>
            }
            else -> {
                return (owner as CallbackDispatcher).invoke(p0) as DispatchResult
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        // A null result passes this cast but throws NullPointerException at list!!, so a result
        // has to be a list, which may be empty.
        val list = result as List<Uri>?
        val observer = owner as PhotoPickerLifecycleObserver
        val activity = observer.b
        (activity as MediaSelectionListener).onMediaSelected(list!!)
    }

    override fun apply(upstream: io.reactivex.Observable<Any>): io.reactivex.ObservableSource<Any> {
        when (kind) {
            // Kind 4 (ErrorContent actions) is composed at attach, but nothing emits ErrorContent: its body stands in CallbackAdapterOtherVersionCases.kt.
            4 -> return upstream.ignoreElements().toObservable()
            else -> {
                // One ActionMappers is built per apply call with the holder and 5. flatMap
                // subscribes to every source it returns and merges their emissions, so output
                // order follows emission and not input order.
                val actionMappers = ActionMappers(owner as CasinoCategoryActionProcessorHolder, 5)
                return upstream.flatMap { actionMappers(it) as io.reactivex.ObservableSource<Any> }
            }
        }
    }

    override fun invoke(value: Double): Double {
        // Only component 0's minimum and maximum bound the result of the transfer function.
        val rgb = owner as Rgb
        // The converted value is clamped to the colour space's range. For example, with 0 and 1,
        // 1.2 becomes 1.0.
        return rgb.oetf(value).coerceIn(rgb.getMinValue(0).toDouble(), rgb.getMaxValue(0).toDouble())
    }

    override fun onPageSelected(position: Int) {
        val presenter = (owner as ZallaBexFragment).presenter
        // getOrNull turns an out-of-range position into null, so a page past the end of the banner
        // list, or a banner without a cta, posts nothing on the bus.
        val bannerItem: BannerItem? = presenter.banners.getOrNull(position)
        if (bannerItem != null) {
            val callToAction = bannerItem.cta
            if (callToAction != null) {
                presenter.bus.post(CallToActionHolder(callToAction))
            }
        }
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val presenter = (owner as SettingsActivity).presenter
        val positiveButtonPressed = BVDialogFragment.Companion.isPositiveButtonPressed(bundle)
        // requestKey is ignored. A positive press gives 100 and any other result gives 0, and the
        // switch is checked exactly when the limit is 100.
        val sessionLimit = if (positiveButtonPressed) 100 else 0
        presenter.sessionLimit = sessionLimit
        val view = presenter.view
        if (view != null) {
            view.optionSwitch.setChecked(sessionLimit == 100)
        }
    }

    override fun apply(ranking: Any, userCard: Any): Any {
        // Arguments must arrive in ranking-list, user-card order to match these casts, and the
        // groups always come from owner, so one adapter builds leaderboards for a single
        // BoardGroupsModel.
        val rankingModel = ranking as RankingListModel
        val userCardModel = userCard as RankingModel
        val groups = owner as BoardGroupsModel
        return LeaderboardFullDataModel(groups, rankingModel, userCardModel)
    }
}
