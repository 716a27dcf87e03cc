/*
 * Listener for ad lifecycle events and playback controls; seek, quality and track changes each
 * carry a different AccountCta subtype instead of plain values.
 */
package app.callbacks9

import app.cta3.AccountCta
import app.parcel2.CallToAction

interface PlayerEventListener {
    fun onAdSelected(callToAction: CallToAction?)
    fun onAdStarted()
    fun onAdUrlChanged(url: String)
    fun onAdError(message: String?)
    fun onAdCompleted()
    fun onSeekRequested(twoFactorCta: AccountCta.TwoFactorCta)
    fun onPause()
    fun onResume()
    fun onQualityChanged(cta: AccountCta.CtaBlocked)
    fun onTrackChanged(contentCta: AccountCta.CtaOptin)
}
