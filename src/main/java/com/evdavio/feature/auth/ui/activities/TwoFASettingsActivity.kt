package com.evdavio.feature.auth.ui.activities

import android.os.Bundle
import app.account.twofactor.TwoFaSectionFragment

/**
 * Hosts the two-factor screens that the account navigator opens for a TwoFactorCta. The starting
 * intent's extras become the fragment's arguments: EXTRA_TWO_FACTOR_SECTION (an EventType2
 * ordinal), or, for the PIN section, EXTRA_PIN_SECTION with the username
 * (EXTRA_RESET_PASSWORD_USERNAME) or the mobile number (EXTRA_TOTP_MOBILE_NUMBER) and no section,
 * which then opens on DEFAULT_SECTION. The two-factor fragments show their loading through this
 * activity (LoadingView, from BaseAuthActivity).
 */
class TwoFASettingsActivity : BaseAuthActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_two_fa_settings)
        // After recreation the fragment manager restores the fragment, so it is added only once.
        if (savedInstanceState == null) {
            val arguments = Bundle(intent.extras ?: Bundle()).apply {
                if (!containsKey(EXTRA_TWO_FACTOR_SECTION)) putInt(EXTRA_TWO_FACTOR_SECTION, DEFAULT_SECTION)
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, TwoFaSectionFragment().apply { this.arguments = arguments })
                .commit()
        }
    }

    companion object {
        private const val EXTRA_TWO_FACTOR_SECTION = "EXTRA_TWO_FACTOR_SECTION"

        /**
         * The section opened when the intent names none: EventType2.OPTIN_PIN, the method that every
         * PIN-section caller gives (the navigator sends no section with the PIN section).
         */
        const val DEFAULT_SECTION = 1
    }
}
