// Stand-in for the Intercom messenger SDK's overlay presenter (its in-app launcher and notification overlay). Intercom is
// not served here: this one keeps the app config and the overlay state that reach it, and draws nothing.
package io.intercom.android.sdk.overlay

import io.intercom.android.sdk.identity.AppConfig
import io.intercom.android.sdk.models.OverlayState
import io.intercom.android.sdk.store.Store

class OverlayPresenter {
    var appConfig: AppConfig? = null
        private set
    var overlayState: OverlayState? = null
        private set

    companion object {
        /** A new app config reached the presenter. */
        @JvmStatic
        fun b(presenter: OverlayPresenter, config: AppConfig?) {
            presenter.appConfig = config
        }

        /** The store's overlay state changed. */
        @JvmStatic
        fun c(presenter: OverlayPresenter, store: Store, state: OverlayState) {
            presenter.overlayState = state
        }
    }
}
