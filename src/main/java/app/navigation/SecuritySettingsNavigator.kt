package app.navigation

import app.callbacks3.SecuritySettingsEvent
import app.cta3.AccountCta
import app.myaccount.EventPoster
import com.evdavio.core.bus.Bus
import com.evdavio.core.navigation.model.CashierCta
import parcel.EventType2

/**
 * Turns the security settings screen's events into calls to action on the bus; back is left to
 * the host. Events with no screen in the app (sessions, passkeys) post nothing.
 */
class SecuritySettingsNavigator(bus: Bus) {

    private val poster = EventPoster(bus)

    fun handle(event: SecuritySettingsEvent, navigateBack: () -> Unit) {
        when (event) {
            SecuritySettingsEvent.BackPressed -> navigateBack()
            SecuritySettingsEvent.OpenChangePassword -> poster.post(CashierCta.ChangePasswordCta())
            SecuritySettingsEvent.Open2FAOptin -> poster.post(AccountCta.TwoFactorCta(EventType2.OPTIN))
            SecuritySettingsEvent.Open2FASettings -> poster.post(AccountCta.TwoFactorCta(EventType2.SETTINGS))
            SecuritySettingsEvent.UnlockBiometric -> poster.post(AccountCta.CtaOptin())
            SecuritySettingsEvent.OpenActiveSessions, SecuritySettingsEvent.OpenPasskeys -> Unit
        }
    }
}
