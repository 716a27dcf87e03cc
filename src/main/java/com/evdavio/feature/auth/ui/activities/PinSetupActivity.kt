package com.evdavio.feature.auth.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.cta3.AccountCta
import app.vallavex.LeakWatchedActivity
import com.evdavio.feature.auth.ui.views.fragments.pin.PinSetupParentFragment

/**
 * Hosts the PIN setup steps; opened by AccountNavigatorImpl with the PIN call to action (an opt-in
 * offered after a login is the initial setup).
 */
class PinSetupActivity : LeakWatchedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val cta = intent.getParcelableExtra<AccountCta.Cta>(EXTRA_CTA)
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, PinSetupParentFragment.newInstance(cta is AccountCta.CtaOptin), "PinSetupParentFragment")
                .commit()
        }
    }

    companion object {
        private const val EXTRA_CTA = "CTA"

        fun intent(context: Context, cta: AccountCta.Cta) =
            Intent(context, PinSetupActivity::class.java).putExtra(EXTRA_CTA, cta)
    }
}
