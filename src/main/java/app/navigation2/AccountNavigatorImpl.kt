/*
 * Implements the listener callbacks as navigation, each starting an account, authentication,
 * sign-up, PIN or referral screen from the application context. Because that context is not an
 * Activity, every intent carries FLAG_ACTIVITY_NEW_TASK. Two callbacks read feature flags to
 * choose between alternative screens. Others pass call-to-action objects or user identifiers to
 * the target screen through intent extras.
 */
package app.navigation2

import android.content.Intent
import android.net.Uri
import navigation.Auth
import app.callbacks9.PlayerEventListener
import app.cta3.AccountCta.CtaBlocked
import app.cta3.AccountCta.CtaOptin
import app.cta3.AccountCta.TwoFactorCta
import app.core.MainApplication
import app.parcel2.CallToAction
import com.evdavio.feature.account.ui.presentation.activities.KYCOccupationSalaryActivity
import com.evdavio.feature.account.ui.presentation.activities.RegistrationAccountCreatedActivity
import com.evdavio.feature.auth.ui.activities.AuthenticationActivity
import com.evdavio.feature.auth.ui.activities.PinBlockActivity
import com.evdavio.feature.auth.ui.activities.PinSetupActivity
import com.evdavio.feature.auth.ui.activities.TwoFASettingsActivity
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.referafriend.ui.ReferAFriendActivity
import com.evdavio.raf.v2.ui.ReferAFriendV2Activity
import com.evdavio.signup.ui.views.SignUpActivity

class AccountNavigatorImpl(private val appContext: MainApplication) : PlayerEventListener {
    /**
     * Resolved on first use, so FeatureFlag.getInstance() runs only when a callback checks a flag,
     * not when the navigator is built.
     */
    private val featureFlags by lazy { FeatureFlag.getInstance() }

    /**
     * Opens login mode; the call to action, which may be null, is passed as the next_step extra.
     */
    override fun onAdSelected(callToAction: CallToAction?) {
        // Open authentication activity
        appContext.startActivity(
            Intent(appContext, AuthenticationActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("next_step", callToAction)
                .putExtra("ARG_OPENING_MODE", Auth.Login(null, null, null))
        )
    }

    /**
     * CLEAR_TOP closes any activities above an existing KYC instance in its task instead of
     * stacking another copy on top.
     */
    override fun onAdStarted() {
        // Start KYC activity
        appContext.startActivity(
            Intent(appContext, KYCOccupationSalaryActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * No component class is set, so the system picks whichever installed app handles ACTION_VIEW
     * for this URL.
     */
    override fun onAdUrlChanged(forgotPasswordUrl: String) {
        appContext.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(forgotPasswordUrl)
            )
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    override fun onAdError(location: String?) {
        // Only the legacy path forwards location, as the product extra with Signup opening mode;
        // the new sign-up screen receives no extras.
        if (featureFlags.isEnabled("AD_9784_NEW_SIGN_UP")) {
            appContext.startActivity(
                Intent(appContext, SignUpActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } else {
            appContext.startActivity(
                Intent(appContext, AuthenticationActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("product", location)
                    .putExtra(
                        "ARG_OPENING_MODE",
                        Auth.Signup
                    )
            )
        }
    }

    override fun onAdCompleted() {
        // Navigate to account created
        appContext.startActivity(
            Intent(appContext, RegistrationAccountCreatedActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }


    /**
     * pinSection selects which settings section opens. In the PIN case exactly one identifier is
     * sent: the mobile number when it is non-empty, otherwise the username. For example,
     * mobileNumber "" with username "sam" sends only EXTRA_RESET_PASSWORD_USERNAME.
     */
    override fun onSeekRequested(cta: TwoFactorCta) {
        val intent = Intent(appContext, TwoFASettingsActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        when (cta.pinSection) {
            true -> {
                intent.putExtra("EXTRA_PIN_SECTION", true)
                if (cta.mobileNumber.isNullOrEmpty()) {
                    intent.putExtra(
                        "EXTRA_RESET_PASSWORD_USERNAME",
                        cta.username
                    )
                } else {
                    intent.putExtra(
                        "EXTRA_TOTP_MOBILE_NUMBER",
                        cta.mobileNumber
                    )
                }
            }
            // The method travels as its enum ordinal, so reordering that enum's constants changes
            // the number the settings screen receives.
            false -> intent.putExtra(
                "EXTRA_TWO_FACTOR_SECTION",
                cta.method.ordinal
            )
        }
        appContext.startActivity(intent)
    }

    /**
     * With the flag on, the V2 referral screen opens; either variant gets the same CLEAR_TOP and
     * NEW_TASK flags.
     */
    override fun onPause() {
        // navigate to Refer a friend
        val cls =
            if (featureFlags.isEnabled("AD_8666_RAF_V2")) ReferAFriendV2Activity::class.java
            else ReferAFriendActivity::class.java
        appContext.startActivity(
            Intent(appContext, cls)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * The intent is built by PinBlockActivity.intent; only the task flag is added here.
     */
    override fun onResume() {
        appContext.startActivity(
            PinBlockActivity.intent(appContext)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * This and onTrackChanged differ only in the call-to-action type passed to
     * PinSetupActivity.intent.
     */
    override fun onQualityChanged(cta: CtaBlocked) {
        val intent = PinSetupActivity.intent(appContext, cta)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appContext.startActivity(intent)
    }

    override fun onTrackChanged(cta: CtaOptin) {
        val intent = PinSetupActivity.intent(appContext, cta)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appContext.startActivity(intent)
    }
}
