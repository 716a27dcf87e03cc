/*
 * Turns one click into one of several unrelated UI actions, chosen by the integer id fixed at
 * construction. For each id, the target object is cast to the type that action expects. One
 * listener class serves fragments, view holders and an activity. Because both fields are
 * read-only, an instance keeps the same action for its whole life.
 */
package app.actions

import android.view.View
import app.account.twofactor.DisableSmsListener
import app.account.twofactor.TwoFaSectionFragment
import app.auth.navigation.AuthNavigationEvent
import calrinex.filter.rows.CalrinexResultsMessage
import app.velderio.timetable.ButtonItemViewHolder
import app.timetable.events.StreamEvent
import app.timetable.items.TimetableSectionItem
import app.ui.callbacks.DoNotShowAgainViewHolder
import calrinex.filter.rows.CalrinexResultTextHolder
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.feature.auth.ui.activities.AuthenticationActivity
import com.evdavio.feature.auth.ui.views.authentication.AuthenticationTabs
import com.evdavio.feature.auth.ui.views.fragments.ResetPasswordFragment
import com.evdavio.feature.velderio.ui.views.dialogs.horses.TimeformDataHorseDialogFragment
import com.ixrerex.defaultui.view.DigitalIdentityFragment

/**
 * Click listener that runs the action selected by [id] on [target].
 */
class ActionClickListener(@JvmField val target: Any, @JvmField val id: Int): View.OnClickListener {

    override fun onClick(view: View?) {
        // Each branch casts target without checking, so a target of the wrong type for its id
        // throws ClassCastException on click.
        when(id) {
            0 -> (target as TimeformDataHorseDialogFragment).presenter.onShowAllClicked()
            2 -> {
                val fragment = target as ResetPasswordFragment
                // The activity is null once the fragment is detached; the close event is still
                // posted in that case, so bus listeners receive it either way.
                val activity = fragment.activity
                if (activity != null) {
                    activity.finish()
                }
                fragment.bus.post(AuthNavigationEvent.Close(null))
            }
            3 -> (target as CalrinexResultTextHolder).eventBus.post(CalrinexResultsMessage.CalrinexResultsSelectMessage)
            4 -> {
                val fragment = target as TwoFaSectionFragment
                // Builds a warning dialog from three string resources plus an empty fourth text;
                // its callbacks go to a DisableSmsListener that holds the fragment.
                val dialog = DefaultNotificationDialog.newInstance(
                    fragment.getString(2132082935),
                    fragment.getString(2132085120), fragment.getString(2132082950), "",
                    DefaultNotificationDialog.DialogType.WARNING, true, false
                )
                dialog.setListener(DisableSmsListener(fragment))
                // The dialog goes on the parent fragment manager, not the fragment's child
                // manager, under a fixed tag that lets that manager find it again.
                dialog.show(fragment.parentFragmentManager, "optoutConfirmationDialog")
            }
            6 -> {
                val holder = target as ButtonItemViewHolder
                val bus = holder.bus
                val itemId = (holder.getItem() as TimetableSectionItem).id
                // Only the section item's link URI travels in the StreamEvent; the bound item must
                // be a TimetableSectionItem or the cast fails.
                val uri = (holder.getItem() as TimetableSectionItem).link.uri
                bus.post(StreamEvent(uri))
            }
            // The view is forced non-null here, so a direct call with a null view throws
            // NullPointerException.
            10 -> DigitalIdentityFragment.L4(target as DigitalIdentityFragment, view!!)
            11 -> (target as DoNotShowAgainViewHolder).doNotShowAgain.invoke()
            else -> {
                // Any other id (1, 5, 7 and 8 are in ActionClickListenerOtherVersionCases, 9 in ActionClickListenerLibraryCases)
                // lands here, so target must then be an AuthenticationActivity.
                val activity = target as AuthenticationActivity
                // Leave from the login tab, otherwise go back to it
                if (activity.tabs.selectedType == AuthenticationTabs.Tab.LOGIN) {
                    activity.onBackPressed()
                } else {
                    activity.switchToLoginTab()
                }
            }
        }
    }
}
