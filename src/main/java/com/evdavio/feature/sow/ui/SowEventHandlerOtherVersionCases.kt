// Another version's login opening mode (AuthenticationActivity.openingMode as parcel.Result2 with Success/Empty/Registration;
// this version's openingMode is an Auth) merged by R8 into SowEventHandler; nothing in the program creates this kind.
package com.evdavio.feature.sow.ui

import android.os.Bundle
import com.evdavio.feature.auth.ui.activities.AuthenticationActivity
import com.evdavio.feature.auth.ui.views.authentication.AuthenticationTabs
import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment
import com.evdavio.feature.auth.ui.views.fragments.twofa.LoginFactorOneFragment
import parcel.Result2
import app.account.twofactor.BaseView
import app.auth.web.WebLoginFragment

/**
 * Only kind 3 is handled. It treats receiver as an AuthenticationActivity, argument as its new
 * opening mode and source as an optional Bundle holding a two-factor challenge. Any other kind
 * throws IllegalStateException.
 */
internal fun sowEventOtherVersionCase(kind: Int, receiver: Any, source: Any?, argument: Any?) {
        when (kind) {

            3 -> {
                // A null argument gets through this cast, but the !! below then throws, after
                // openingMode has already been set to null.
                val destination = argument as Result2?
                val activity = receiver as AuthenticationActivity
                activity.openingMode = destination
                activity.intent.putExtra("ARG_OPENING_MODE", destination!!)
                when (destination) {
                    is Result2.Success -> {
                        activity.tabs.showTab(AuthenticationTabs.Tab.LOGIN)
                        // username and section are written only when the mode carries them. If
                        // not, any values already in the intent stay.
                        destination.primary?.let { activity.intent.putExtra("username", it) }
                        destination.nested?.let { activity.intent.putExtra("section", it) }
                        // With no Bundle, the activity keeps the token, method and fallback it
                        // had. With one, missing keys give empty strings for token and method and
                        // null for the fallback.
                        val challenge = source as Bundle?
                        if (challenge != null) {
                            activity.token = challenge.getString("TWOFA_TOKEN", "")
                            activity.method = challenge.getString("TWOFA_METHOD", "")
                            activity.fallbackMethod =
                                challenge.getString("TWOFA_FALLBACK_METHOD", null)
                        }
                        // A non-empty token goes straight to confirmation. If not, the
                        // first-factor screen is shown with the username and password from the
                        // intent, and either of them may be null.
                        if (activity.token.isNotEmpty()) {
                            activity.showConfirmation(
                                activity.token,
                                activity.method,
                                activity.fallbackMethod,
                            )
                        } else {
                            val user = activity.intent.getStringExtra("username")
                            val pass = activity.intent.getStringExtra("password")
                            val factor = LoginFactorOneFragment.newInstance(user, pass)
                            activity.replaceFragment(factor, "LoginFactorOneFragment")
                            activity.messageView = factor
                            // messageView ends as the fragment the manager finds under that tag
                            // cast to BaseView. It is null when nothing is found or the fragment
                            // is not a BaseView.
                            activity.messageView = activity.supportFragmentManager.findFragmentByTag(
                                "LoginFactorOneFragment",
                            ) as? BaseView
                        }
                        activity.setTitleRes(R.string.title_log_in)
                    }

                    Result2.Empty -> {
                        activity.tabs.showTab(AuthenticationTabs.Tab.LOGIN)
                        // The web login replaces what is in containerLayout and is added to the
                        // back stack, so back returns to the earlier content.
                        val web = activity.supportFragmentManager.beginTransaction()
                            .addToBackStack(null)
                            .replace(
                                R.id.containerLayout,
                                WebLoginFragment(),
                                WebLoginFragment::class.simpleName,
                            )
                        // commit schedules the transaction to run later instead of running it at
                        // once.
                        web.commit()
                        activity.setTitleRes(R.string.title_log_in)
                    }

                    Result2.Registration -> {
                        activity.tabs.showTab(AuthenticationTabs.Tab.SIGNUP)
                        activity.tabs.showTab(AuthenticationTabs.Tab.SIGNUP)
                        // A new RegistrationFragment is shown under its TAG, and the title
                        // switches to the create title.
                        val registration = RegistrationFragment.newInstance()
                        activity.replaceFragment(registration, RegistrationFragment.TAG)
                        activity.setTitleRes(R.string.create_title)
                    }
                }
            }
            else -> throw IllegalStateException("unknown kind")
        }
}
