/*
 * Implements six listener interfaces in one class, so a single object can be registered with any
 * of them; target holds the object each callback acts on. Only apply branches on type; every other
 * method casts target to its own expected class and throws ClassCastException if built with
 * another. The callbacks map an inbox message detail into a holder, check a permission result and
 * may show an explanation dialog, store device data for the PayPal helper, and copy a settings
 * dialog answer into the presenter and its switch.
 */
package app.callbacks

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.FragmentActivity
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageDetailResult
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemModel
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.feature.account.ui.presentation.activities.SettingsActivity
import com.evdavio.feature.account.ui.presentation.presenters.SettingsPresenter
import com.evdavio.feature.cashier.ui.util.helpers.PayPalHelper
import com.braintreepayments.api.j0_2
import app.inbox5.InboxMessageDetailUseCase
import app.inbox4.InboxItemHolder as MessageDetailState
import media.ListenerRegistry.Notification as ListenerEvent
import app.core.factory.Logger2 as AppLogger
import org.json.JSONException
import org.json.JSONObject
import app.analytics3.FullScreenHandler
import playerstate.PlayerState
import io.reactivex.functions.Predicate as FilterPredicate
import functions.MapFunction
import verification.JumioPermissionHelper

/**
 * Adapter used as a listener by more than one interface; [type] selects the behaviour where an
 * interface is shared.
 */
class DispatchingCallback(@JvmField val target: Any?, @JvmField val type: Int) :
    FragmentResultListener,
    ActivityResultCallback<Any>,
    MapFunction<Any, Any?>,
    ListenerEvent,
    FilterPredicate<Any>,
    j0_2 {
    /**
     * Types 3, 8 and 9 invoke target as a one-argument function; any other type maps an inbox
     * detail result, with target as the request params.
     */
    override fun apply(p0: Any): Any? = when (type) {
        // 3, 8 and 9 wrap a mapping lambda (a result mapper, a function adapter, the search's load-more failure factory).
        3 -> (target as (Any) -> Any?).invoke(p0)
        8 -> (target as (Any) -> Any?).invoke(p0)
        9 -> (target as (Any) -> Any?).invoke(p0)
        else -> {
            val result = p0 as CustomerInboxMessageDetailResult
            // With content present, its text is written into the request's message, changing that
            // message object, and the message becomes the state's item; without content a fresh
            // state with no item is returned.
            val detail =
                if (result.result.messageContent != null) {
                    val htmlBody = result.result.messageContent!!.text
                    val request = target as InboxMessageDetailUseCase.InboxMessageDetailParams
                    request.message.messageContent = htmlBody
                    val itemModel: CustomerInboxMessageItemModel = request.message
                    val state = MessageDetailState()
                    state.item = itemModel
                    state
                } else {
                    MessageDetailState()
                }
            detail
        }
    }

    /**
     * target must return a Boolean; the result is cast, so any other return value throws
     * ClassCastException.
     */
    override fun test(p0: Any): Boolean = (target as (Any) -> Any?).invoke(p0) as Boolean

    /**
     * Ignores type: the received handler is given the PlayerState held in target.
     */
    override fun invoke(p0: Any) {
        (p0 as FullScreenHandler).onStateChanged(target as PlayerState)
    }

    override fun onActivityResult(result: Any) {
        val map = result as Map<*, *>
        val helper = target as JumioPermissionHelper
        // A non-empty map with any false value shows the dialog and skips the grant callback; an
        // empty map counts as all granted and runs onPermissionsGranted.
        if (map.isNotEmpty() && !map.all { it.value as Boolean }) {
            // At least one permission was refused: explain why it is needed
            val activity: FragmentActivity? = helper.activity
            // With no activity attached no dialog appears, yet the method still returns without
            // calling onPermissionsGranted.
            if (activity != null) {
                BVDialogFragment.createDialog(
                    BVDialogFragment.DialogData(
                        requestKey = "IXREREX_PERMISSION_REQUEST",
                        titleStringRes = 2132083372,
                        messageStringRes = 2132083371,
                        buttonPositiveStringRes = 2132083258,
                        buttonNegativeStringRes = 2132084881
                    )
                ).show(activity.supportFragmentManager, null)
            }
            return
        }
        helper.onPermissionsGranted?.invoke()
    }

    override fun b(error: Exception?, deviceData: String?) {
        val helper = target as PayPalHelper
        // A null deviceData leaves the helper's stored value as it was.
        if (deviceData != null) {
            try {
                // Parsing and re-serialising requires a JSON object; on JSONException the error is
                // logged and deviceData keeps its earlier value.
                helper.deviceData = JSONObject(deviceData).toString()
                AppLogger.tree.debug("paypal device data ${helper.deviceData}")
            } catch (e: JSONException) {
                AppLogger.tree.error(e)
            }
        }
        // Runs whether or not data arrived or parsed, so the helper's listener is notified in
        // every case.
        helper.onDeviceDataCollected?.invoke()
    }

    override fun onFragmentResult(s: String, bundle: Bundle) {
        val presenter: SettingsPresenter = (target as SettingsActivity).presenter
        // The request key s is not checked; the positive-button result becomes sessionFlag and,
        // when a view is attached, the switch's checked state.
        val pressed = BVDialogFragment.isPositiveButtonPressed(bundle)
        presenter.sessionFlag = pressed
        val view = presenter.view
        if (view != null) {
            view.secondOptionSwitch.setChecked(pressed)
        }
    }
}
