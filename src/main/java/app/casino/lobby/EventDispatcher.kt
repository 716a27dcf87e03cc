/*
 * Lets one object serve as an Rx mapping function, an activity-result callback, an action-stream
 * transformer or an accessibility command, depending on where it is registered. Only apply(Any)
 * and onActivityResult read the tag. The transformer always treats the target as a HomeViewModel,
 * and the command always treats it as a MessageItemView. A target of the wrong type throws
 * ClassCastException when the matching method runs.
 */
package app.casino.lobby

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.accessibility.AccessibilityViewCommand
import selectors.PublishSelector
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.feature.cashier.ui.views.fragments.WebViewFragment
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel
import com.evdavio.pgate.data.services.PushGatewayTimeoutService
import com.ixrerex.defaultui.IxrerexActivity
import com.urbanairship.messagecenter.MessageItemView
import app.ui.offers.MappingLambda
import app.core.factory.Logger2 as Logger
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import rxadapters.RxFunctionAdapter
import io.reactivex.functions.Function

class EventDispatcher(
    @JvmField val target: Any?,
    @JvmField val tag: Int,
) : Function<Any?, Any?>,
    ActivityResultCallback<Any>,
    ObservableTransformer<Any?, Any?>,
    AccessibilityViewCommand {
    override fun apply(p1: Any): Any? {
        return when (tag) {
            0 -> (target as MappingLambda).invoke(p1)
            2 -> (target as MappingLambda).invoke(p1)
            // Tag 3 differs only in casting the target to a plain one-argument function rather
            // than MappingLambda.
            3 -> (target as (Any?) -> Any?).invoke(p1)
            // Tag 6 is the push timeout service's mapping step: the mapping applied to the value.
            6 -> (target as MappingLambda).invoke(p1)
            else -> (target as MappingLambda).invoke(p1)
        }
    }

    override fun onActivityResult(p1: Any) {
        // Any tag other than 1 throws IllegalStateException, so this callback works only with tag
        // 1.
        when (tag) {
            1 -> IxrerexActivity.c0(target as IxrerexActivity, p1 as ActivityResult)
            else -> throw IllegalStateException("unknown kind")
        }
    }

    /**
     * The flatMap expands each action through ActionToEffectMapper. publish with a selector then
     * subscribes upstream once and shares the expanded stream with whatever PublishSelector tag 7
     * builds from it.
     */
    override fun apply(t: Observable<Any?>): Observable<Any?> =
        t.flatMap<Any?>(
            // The view model's mapActions: each action expanded into the actions it triggers.
            RxFunctionAdapter<Any, io.reactivex.ObservableSource<Any?>>(
                (target as HomeViewModel).ActionToEffectMapper(),
                6,
            ) as Function<Any?, io.reactivex.ObservableSource<Any?>>,
        ).publish<Any?>(
            RxFunctionAdapter<Observable<Any?>, io.reactivex.ObservableSource<Any?>>(PublishSelector(target as HomeViewModel, 7), 5),
        )

    override fun perform(p0: View, p1: AccessibilityViewCommand.CommandArguments?): Boolean {
        val item = target as MessageItemView
        item.h?.onClick(item)
        // Reports the command as handled even when nothing is clicked.
        return true
    }
}
