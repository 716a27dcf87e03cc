package casino.home

import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.feature.casino.ui.mvi.home.CasinoHomeFragment
import app.parcel2.CallToActionHolder
import tracking.TrackingAction

class NotificationPositiveListener(
    private val fragment: CasinoHomeFragment,
    private val action: TrackingAction.TrackedEvent) : DefaultNotificationDialog.DefaultNotificationDialogListener {
        /**
         * Only the positive button records the tracked event, wrapped as a call to action.
         */
        override fun onPositiveClick() {
            fragment.tracker.track(CallToActionHolder(action))
        }
    }
