package app.cashier.usecase

import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.analytics.trackingtools.attribution.AttributionTrack

/**
 * Bundles the account and attribution dependencies so they travel as one argument.
 */
class AccountTrackingDependencies(
    val accountManager: AccountManagerProxy,
    val attributionTrack: AttributionTrack
)
