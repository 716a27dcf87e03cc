package com.evdavio.feature.auth.ui.activities

import android.os.Bundle
import android.view.View
import app.account.twofactor.TwoFaComposeFragment
import app.auth.binding.LoadingView
import app.vallavex.LeakWatchedActivity
import com.evdavio.feature.auth.ui.views.fragments.ResetPasswordFragment

/**
 * Two-factor settings, opened by AccountNavigatorImpl for an AccountCta.TwoFactorCta. With
 * EXTRA_PIN_SECTION it asks for the PIN sent to the user (ResetPasswordFragment reads
 * EXTRA_RESET_PASSWORD_USERNAME); otherwise it shows the section whose EventType2 ordinal travels
 * as EXTRA_TWO_FACTOR_SECTION. The intent's extras become the fragment's arguments. The two-factor
 * fragments show their progress through this activity as their LoadingView.
 */
class TwoFASettingsActivity : LeakWatchedActivity(), LoadingView {

    private lateinit var container: View
    private lateinit var loadingView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_two_fa_settings)
        container = findViewById(R.id.two_fa_container)
        loadingView = findViewById(R.id.two_fa_loading)
        // After recreation the fragment manager restores the fragment, so it is added only once.
        if (savedInstanceState == null) {
            val arguments = intent.extras ?: Bundle()
            val fragment = if (arguments.getBoolean("EXTRA_PIN_SECTION", false)) {
                ResetPasswordFragment()
            } else {
                arguments.putInt(
                    "EXTRA_TWO_FACTOR_SECTION",
                    arguments.getInt("EXTRA_TWO_FACTOR_SECTION", DEFAULT_SECTION),
                )
                TwoFaComposeFragment()
            }
            fragment.arguments = arguments
            supportFragmentManager.beginTransaction()
                .replace(R.id.two_fa_container, fragment, fragment.javaClass.simpleName)
                .commit()
        }
    }

    override fun showLoading() {
        loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loadingView.visibility = View.GONE
        container.visibility = View.VISIBLE
    }

    override fun hideContent() {
        container.visibility = View.GONE
    }

    companion object {
        /** The section shown when the intent names none: the first EventType2 (OPTIN). */
        const val DEFAULT_SECTION = 0
    }
}
