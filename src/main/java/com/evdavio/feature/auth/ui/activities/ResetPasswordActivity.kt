package com.evdavio.feature.auth.ui.activities

import android.os.Bundle
import app.vallavex.LeakWatchedActivity
import com.evdavio.feature.auth.ui.views.fragments.ResetPasswordFragment

/**
 * Hosts ResetPasswordFragment. The starting intent's extras (EXTRA_RESET_PASSWORD_USERNAME,
 * EXTRA_RESET_PASSWORD_PIN, EXTRA_RESET_PASSWORD_SECTION) are handed to the fragment as its
 * arguments; without them the fragment asks for the email or username first.
 */
class ResetPasswordActivity : LeakWatchedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment, so it is added only once.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    android.R.id.content,
                    ResetPasswordFragment().apply { arguments = intent.extras },
                    "ResetPasswordFragment",
                )
                .commit()
        }
    }

    companion object {
        const val INITIAL_CODE = 0
    }
}
