/*
 * Dispatches a click to one of many screen-specific actions picked by id, casting target to the
 * type that branch needs. The actions include invoking a callback, posting bus events, dismissing
 * dialogs, driving password reset, turning off a player's subtitles and starting an activity. The
 * password-reset branch validates input on the click, then launches the update or reset request on
 * the presenter's coroutine scope. Ids without a branch of their own, such as 1, 7, 9 and 10, fall
 * through to dismissing a BaseFaqDialog.
 */
package app.actions

import android.content.Intent
import android.view.View
import android.widget.ToggleButton
import android.widget.PopupWindow
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.ui.PlayerControlView
import app.account.optin.OptInType
import app.account.optin.events.OptInEvent
import app.account.twofactor.TwoFaSectionFragment
import address.PasswordUpdate
import address.ResetPasswordSubmit
import kotlinx.coroutines.launch
import calrinex.filter.rows.CalrinexResultsMessage
import app.elrovik.OddsFormatToggleViewHolder
import app.coroutines.CoroutineLauncher
import app.coroutines2.getOrCreateScope
import app.dialogs.BaseFaqDialog
import app.livedata.extensions.makeVisible
import app.pelladex.rows2.PriceItUpRange
import events.RangeClickEvent
import account.registration.fields.PasswordField
import app.ui.callbacks.DoNotShowAgainViewHolder
import app.ui.screens.BaseListFragment
import calrinex.filter.rows.CalrinexResultButtonHolder
import com.evdavio.core.bus.Bus
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.ui.presenters.ResetPasswordPresenter
import com.evdavio.feature.auth.ui.views.fragments.CurrencySelectorDialogFragment
import com.evdavio.feature.auth.ui.views.fragments.ResetPasswordFragment
import com.evdavio.feature.casino.ui.mvi.delegates.search.SearchRowDelegate
import com.evdavio.feature.evtavio.ui.presentation.ui.cashoutinfo.WhatIsCashoutActivity
import com.ixrerex.defaultui.view.DigitalIdentityFragment

/**
 * Click listener that runs the action selected by [id] on [target].
 */
class TaggedClickListener(@JvmField val target: Any, @JvmField val id: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (id) {
            0 -> (target as Function0<*>).invoke()
            2 -> {
                val fragment = target as CurrencySelectorDialogFragment
                // The dialog's currency state holds the chosen currency.
                val adapter = fragment.currencyState
                if (adapter != null) {
                    val currency = adapter.selectedCurrency
                    if (currency != null) {
                        fragment.listener?.onCurrencySelected(currency)
                    }
                }
                // The dialog is dismissed even when no currency was chosen or no listener is set.
                fragment.dismiss()
            }
            3 -> {
                val fragment = target as ResetPasswordFragment
                val step = fragment.resetPasswordPresenter().mode
                var sequence: CharSequence = ""
                // Outside the request-PIN mode the password rows are validated; in that mode only
                // the email or username field is checked below.
                if (step != ResetPasswordPresenter.Mode.REQUEST_RESET_PASSWORD_PIN) {
                    for (row in fragment.renderableRows) {
                        // Each row value must already be a String, otherwise this cast throws
                        // before any validation runs.
                        row.value = row.value as String
                    }
                    val presenter = fragment.resetPasswordPresenter()
                    val rows = fragment.renderableRows
                    // The first row failing validation wins; otherwise both password rows must match
                    var failed: ResetPasswordPresenter.ValidationResult? = null
                    // Each row is checked against a fresh model holding only its own password; the
                    // first failure stops the loop with code -1.
                    for (row in rows) {
                        val model = AccountCreationModel()
                        model.setPassword(row.value as String)
                        if (!row.validate2(presenter.validator, model, presenter.translations)) {
                            failed = ResetPasswordPresenter.ValidationResult(row, -1)
                            break
                        }
                    }
                    // Needs at least two rows. For example, "abc123" and "abc124" both pass
                    // validation but differ, giving code -2; equal values give code 0.
                    val result = failed ?: if (rows[0].value != rows[1].value) {
                        ResetPasswordPresenter.ValidationResult(rows[0] as PasswordField, -2)
                    } else {
                        ResetPasswordPresenter.ValidationResult(rows[0] as PasswordField, 0)
                    }
                    val status = result.code
                    // Code -1 does nothing here beyond the refresh below, -2 shows the mismatch
                    // message, and 0 disables the submit button before the update is launched.
                    if (status != -2) {
                        if (status == 0) {
                            fragment.submitButton.isEnabled = false
                            val resetPresenter = fragment.resetPasswordPresenter()
                            val password = result.row.value as String
                            val username = fragment.username
                            // Both rows hold the same password here, so it is also the confirmation.
                            resetPresenter.getOrCreateScope().launch {
                                PasswordUpdate(resetPresenter, username, password, password).run()
                            }
                        }
                    } else {
                        val string: String? = fragment.getString(2132082806)
                        fragment.errorMessageText.text = string ?: sequence
                        fragment.errorMessageText.makeVisible()
                    }
                    // The list is refreshed for every validation outcome, and the return skips the
                    // request-mode checks below.
                    fragment.refreshRecyclerView()
                    return
                }
                val text = fragment.emailOrUsernameInput().text
                if (text != null) {
                    sequence = text
                }
                // A null field text leaves the empty sequence, which counts as blank. For example,
                // "  abc  " is not blank but trims to 3 characters and gets the short-input error,
                // while " user01 " trims to 6 and is submitted as "user01".
                if (sequence.isBlank()) {
                    fragment.onError(fragment.getString(2132084848))
                } else if (sequence.trim().length < 6) {
                    fragment.onError(fragment.getString(2132084849))
                } else {
                    val presenter = fragment.resetPasswordPresenter()
                    val emailOrUsername = sequence.toString().trim()
                    presenter.getOrCreateScope().launch {
                        ResetPasswordSubmit(presenter, emailOrUsername).run()
                    }
                }
            }
            4 -> (target as CalrinexResultButtonHolder).bus.post(CalrinexResultsMessage.CalrinexResultsSelectMessage)
            5 -> {
                val presenter = (target as TwoFaSectionFragment).viewModel
                presenter.bus.post(OptInEvent(OptInType.OPTIN_SMS))
            }
            6 -> {
                val holder = target as OddsFormatToggleViewHolder
                val button = view as? ToggleButton
                if (button != null) {
                    // The toggle's own flip is overwritten with the item's selected flag, so its
                    // checked state follows the data rather than the tap.
                    button.isChecked = (holder.getItem() as PriceItUpRange).selected
                }
                // The event goes through the shared Bus instance, not one held by the holder; the
                // adapter position is -1 if the holder is not bound to a position.
                val bus = Bus.getInstance()
                val adapterPosition = holder.adapterPosition
                val timestamp = (holder.getItem() as PriceItUpRange).rowTimestamp
                bus.post(RangeClickEvent(adapterPosition, timestamp))
            }
            8 -> {
                // target is media3's private text-track adapter ("Off" row): its view and the view's
                // settings window are read reflectively.
                val controlView = target.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(target) as PlayerControlView
                val player = controlView.player
                // When there is no player, or it cannot change track selection, nothing happens
                // and the settings window stays open.
                if (player != null && player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                    val parameters = player.trackSelectionParameters
                    // Clearing text overrides and ignoring every selection flag except forced
                    // leaves only forced text tracks eligible for automatic selection.
                    player.trackSelectionParameters = parameters.buildUpon().clearOverridesOfType(C.TRACK_TYPE_TEXT).setIgnoredTextSelectionFlags(C.SELECTION_FLAG_FORCED.inv()).build()
                    (PlayerControlView::class.java.getDeclaredField("settingsWindow").apply { isAccessible = true }.get(controlView) as PopupWindow).dismiss()
                }
            }
            // Jumps to the second page without a scroll animation.
            11 -> (target as SearchRowDelegate).viewpager.setCurrentItem(1, false)
            12 -> DigitalIdentityFragment.M4(target as DigitalIdentityFragment, view!!)
            13 -> {
                val holder = target as DoNotShowAgainViewHolder
                val context = holder.itemView.context
                context.startActivity(Intent(holder.itemView.context, WhatIsCashoutActivity::class.java))
            }
            14 -> (target as BaseListFragment).requestDataFromServer()
            else -> (target as BaseFaqDialog).dismiss()
        }
    }
}
