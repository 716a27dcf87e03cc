/*
 * A layout item that makes trusted-device view holders from its layout resource, handing each one
 * the shared bus and feedback notifier.
 */
package occupation.viewholders

import adapter.LayoutItem
import android.view.ViewGroup
import com.evdavio.core.bus.Bus
import com.evdavio.feature.auth.ui.views.recyclerview.holder.TrustedDeviceViewHolder
import toast.FeedbackNotifier
import viewholder.BaseViewHolder

/**
 * Builds the trusted-device rows of the 2FA settings' device list (app.rows4.JalvedorRowFactory).
 */
class JalvedorRowRenderer(viewRes: Int, val bus: Bus, val notifier: FeedbackNotifier) : LayoutItem(viewRes) {

    /**
     * viewType is not read, so every holder is built the same way, on getView's view for this
     * parent.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> =
        TrustedDeviceViewHolder(getView(viewGroup), bus, notifier)
}
