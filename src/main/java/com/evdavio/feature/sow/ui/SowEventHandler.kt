/*
 * One callback class serves three unrelated uses, selected by kind. The receiver and source are
 * cast to whatever that kind expects. Kind 0 reacts to a Boolean by resending a frequency, kind 1
 * forwards a phone field's validation flag, and kind 2 ends a polling cycle on a presenter and
 * restores its UI. Arguments of the wrong type fail at the cast with ClassCastException, and any
 * other kind throws IllegalStateException.
 */
package com.evdavio.feature.sow.ui

import android.os.Bundle
import app.pelladex.legs.PellaDexLegsPresenter
import app.pelladex.legs.EnabledState as ButtonState
import app.pelladex.legs.LoadingState
import app.binding6.ProgressListBinding
import com.evdavio.feature.auth.ui.activities.AuthenticationActivity
import com.evdavio.feature.auth.ui.views.authentication.AuthenticationTabs
import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment
import com.evdavio.feature.auth.ui.views.fragments.twofa.LoginFactorOneFragment
import parcel.Result2
import app.signup.model.FormField
import androidx.compose.runtime.State as StateScope
import app.account.twofactor.BaseView
import app.auth.web.WebLoginFragment

// Shared callback whose behaviour is selected by [kind].
class SowEventHandler(
    val kind: Int,
    val receiver: Any,
    val source: Any?,
) : (Any?) -> Unit {
    private fun handle(argument: Any?) {
        when (kind) {
            0 -> {
                // Only on false is the entry's selected frequency sent back as a FrequencyField.
                // The value comes from the source captured when this handler was built, not from
                // the current state.
                if (!(argument as Boolean)) {
                    @Suppress("UNCHECKED_CAST")
                    val onField = receiver as (AdditionalField) -> Unit
                    onField(
                        AdditionalField.FrequencyField(
                            (source as AdditionalPageUiState.Additional).frequency.selected,
                        ),
                    )
                }
            }

            1 -> {
                // Reports the phone field's name with the Boolean the state holds at call time.
                val state = argument as StateScope<Boolean>
                val signupField = source as FormField.Phone
                @Suppress("UNCHECKED_CAST")
                val onFieldValidation = receiver as (String, Boolean) -> Unit
                onFieldValidation(
                    signupField.name,
                    state.value,
                )
            }

            2 -> {
                // The Long argument is only cast, never read.
                argument as Long
                val presenter = receiver as PellaDexLegsPresenter
                // Polling stops first. The following steps then show the stored errors, re-enable
                // the bet button and bottom links, refresh show more/less and hide the loading
                // indicator.
                presenter.pollSubscription?.dispose()
                val messages = presenter.errors
                val binding = source as ProgressListBinding
                presenter.setErrorList(binding, messages)
                presenter.setPlaceBetEnabled(binding, ButtonState.ENABLED)
                presenter.setBottomLinksEnabled(binding, ButtonState.ENABLED)
                presenter.updateShowMoreLess(binding)
                presenter.setLoadingState(binding, LoadingState.HIDDEN)
            }

            else -> throw IllegalStateException("unknown kind")
        }
    }

    override fun invoke(argument: Any?) = handle(argument)
}
