/*
 * Forwards account call-to-action objects to the callbacks of an injected listener, reading local
 * storage for one case. The processor declares AccountCta through ctaClass and receives each CTA
 * through process. A single when matches the subtype and calls one listener method, passing the
 * CTA or one of its fields where the callback takes an argument. Only the forgot-password case
 * reads storage and calls back into the registry.
 */
package com.evdavio.feature.account.ui.navigation

import app.cta3.AccountCta
import app.cta3.CtaAction
import android.util.Patterns
import app.callbacks9.PlayerEventListener
import app.parcel2.CallToAction
import cta.CtaProcessor
import cta.CtaProcessorRegistry
import app.storage2.KeyValueStore

class AccountCtaProcessor(
    private val localStorage: KeyValueStore,
    private val accountNavigation: PlayerEventListener,
    private val ctaNavigator: CtaProcessorRegistry
    ) : CtaProcessor {

    /**
     * Declares AccountCta as the CTA class this processor accepts from the registry.
     */
    override val ctaClass = AccountCta::class

    override fun process(cta: CallToAction) {
        val navigation = accountNavigation

        when(cta) {
            is AccountCta.ForgotPassword -> {
                // The reset URL is read from storage on every ForgotPassword CTA rather than
                // cached, so a value stored later is picked up.
                val ad_url = localStorage.getStringOrEmpty(FORGOT_PASSWORD_URL_KEY)

                // Fall back to the in-app flow when no valid reset URL is configured
                if (Patterns.WEB_URL.matcher(ad_url).matches()) {
                    navigation.onAdUrlChanged(ad_url)
                } else {
                    ctaNavigator.processCta(CtaAction.AcknowledgeAction())
                }
            }
            is AccountCta.TwoFactorCta -> navigation.onSeekRequested(cta)
            is AccountCta.Pause -> navigation.onPause()
            is AccountCta.Error -> navigation.onAdError(cta.payload)
            is AccountCta.OccupationAndSalary -> navigation.onAdStarted()
            is AccountCta.Cta -> {
                // AccountCta.Cta subtypes other than CtaOptin, Resume and CtaBlocked reach the
                // empty else branch and are dropped without effect.
                when(cta) {
                    is AccountCta.CtaOptin -> navigation.onTrackChanged(cta)
                    is AccountCta.Resume -> navigation.onResume()
                    is AccountCta.CtaBlocked -> navigation.onQualityChanged(cta)
                    else -> {}
                }
            }
            is AccountCta.JalveDorRemovedNotice -> navigation.onAdSelected(cta.newCta)
            is AccountCta.Complete -> navigation.onAdCompleted()
        }

    }

    companion object {
        /**
         * Storage key whose value is tested against Patterns.WEB_URL before being handed to the
         * listener.
         */
        private const val FORGOT_PASSWORD_URL_KEY = "forgotPasswordUrl"
    }

}
