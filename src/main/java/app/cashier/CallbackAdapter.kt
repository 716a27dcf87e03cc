/*
 * Wraps one target object so that a single class can be registered as a fragment-result listener,
 * an activity-result callback, a Firebase component factory, a mapper, a listener-set event or a
 * message-fetch callback. Each callback method casts target to the one type it needs and forwards
 * the call to it. A target of any other type makes that method throw ClassCastException. Only
 * apply reads kind; the other methods ignore it, so the caller must pair the interface it
 * registers with a matching target.
 */
package app.cashier

import android.content.Context
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import app.di4.MultiCaseMapper
import app.clicks.ViewActionHandler
import app.cashier.ui2.DispatchingCallback
import com.braintreepayments.api.Configuration
import com.braintreepayments.api.f0_2
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController
import com.evdavio.feature.cashier.ui.views.fragments.DeletePaymentResultListener
import io.intercom.android.sdk.activities.IntercomSheetActivity
import common.Listeners
import com.urbanairship.messagecenter.Inbox as ListLoader
import com.urbanairship.messagecenter.MessageListFragment as ListState
import app.jalvedor.reducer.AppModuleMapper

/**
 * Shared callback implementation; [kind] selects how [target] is used.
 */
class CallbackAdapter(
    val target: Any,
    val kind: Int
) : FragmentResultListener,
    ActivityResultCallback<Any?>,
    ComponentFactory<Any>,
    Listeners.JalvedorMapper,
    ListenerSet.Event<Any>,
    ListLoader.FetchMessagesCallback {

    /**
     * Stops the message list's refresh spinner; if swipeRefreshLayout is null, nothing happens.
     */
    override fun onFinished(success: Boolean) {
        (target as ListState).swipeRefreshLayout?.setRefreshing(false)
    }

    override fun apply(t: Any): Any? {
        // Kinds 1 and 9 both go to MultiCaseMapper, and any value other than 7, 2, 1 or 9 goes to
        // DispatchingCallback; for example, kind 5 is dispatched there.
        return when(kind) {
            7 -> (target as ViewActionHandler).invoke(t)
            2 -> (target as AppModuleMapper).invoke(t)
            1 -> (target as MultiCaseMapper).invoke(t)
            9 -> (target as MultiCaseMapper).invoke(t)
            else -> (target as DispatchingCallback).invoke(t)
        }
    }

    /**
     * Passes the configuration with a null error when one arrived; otherwise passes null with the
     * exception, which is null as well if neither was given.
     */
    fun onConfigurationFetched(configuration: Configuration?, exception: Exception?) {
        if (configuration != null) {
            (target as f0_2).b(configuration, null)
        } else {
            (target as f0_2).b(null, exception)
        }
    }

    override fun onActivityResult(result: Any?) {
        // Hands the activity and the result, cast to ActivityResult, to IntercomSheetActivity.c0.
        IntercomSheetActivity.c0(target as IntercomSheetActivity, result as ActivityResult)
    }

    /**
     * Each dependency is resolved from the container on every call, so each call builds a new
     * heart-beat controller (context, app persistence key, user-agent publisher, heart-beat
     * consumers, background executor), through the library's own component factory.
     */
    override fun create(container: ComponentContainer): Any {
        return DefaultHeartBeatController.component().factory.create(
            container)
    }

    /**
     * Pushes the player's current playing flag to the player listener.
     */
    override fun invoke(t: Any) {
        (t as Player.Listener).onIsPlayingChanged((target as Player).isPlaying)
    }

    /**
     * Forwards the request key and bundle unchanged.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        (target as DeletePaymentResultListener).invoke(requestKey, result)
    }
}
