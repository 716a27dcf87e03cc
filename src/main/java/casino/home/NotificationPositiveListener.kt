package casino.home

import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.feature.casino.ui.mvi.home.CasinoHomeFragment
import app.parcel2.CallToActionHolder
import app.cta3.BetAction as TrackingAction
import com.evdavio.core.bus.Bus

internal class NotificationPositiveListener(
    private val fragment: CasinoHomeFragment,
    private val action: TrackingAction.TrackedEvent) : DefaultNotificationDialog.DefaultNotificationDialogListener {
        /**
         * Only the positive button posts the tracked event on the bus, wrapped as a call to action.
         */
        override fun onPositiveClick() {
            Bus.getInstance().post(CallToActionHolder(action))
        }
    }
