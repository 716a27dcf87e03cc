/*
 * Routes many screens' click handling through one listener class. The constructor pairs a target
 * object with an integer kind, and onClick casts the target to the type that kind expects before
 * running that screen's action. A target that does not match its kind throws ClassCastException
 * when clicked. Kinds 0 to 7 have their own branches, and any other value falls through to the
 * last branch, which expects a JalveDorOutcomeView. Several branches post to a bus instead of
 * calling another screen directly.
 */
package app.ui.click

import account.presenter.async.AccountVerificationInitializer
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentTransaction
import app.account.twofactor.TotpScanFragment
import app.analytics.LimitAnalytics
import app.elrevia.JalveDorOutcomeView
import app.casino.rows3.SupplierRow
import kotlinx.coroutines.launch
import app.coroutines2.getOrCreateScope
import app.livedata.extensions.makeGone
import app.session.StreamInfo
import pelladex.navigation.PellaDexLegacyMessage
import pelladex.navigation.PellaDexSource
import com.evdavio.apiclient.data.models.timetable.TimetableEventModel
import com.evdavio.apiclient.data.models.timetable.TimetableMeetingsModel
import com.evdavio.apiclient.data.models.timetable.TimetableModel
import com.evdavio.core.view.mobile.MobileNumberInputLayout
import com.evdavio.core.view.mobile.dialogs.SelectMobileNumberPrefixDialog
import com.evdavio.feature.account.ui.presentation.activities.AccountVerificationActivity
import com.evdavio.feature.account.ui.presentation.views.dialogs.LowBalancePromptDialog
import com.evdavio.feature.casino.ui.views.dialogs.FilterDialogFragment
import com.evdavio.feature.velderio.ui.views.fragments.streaming.HRRaceCardHeaderFragment
import com.ixrerex.defaultui.view.StartFragment
import io.intercom.android.sdk.activities.IntercomCarouselActivity

class ClickDispatcher(
        private val target: Any,
        private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val mobileNumberInputLayout = target as MobileNumberInputLayout
                mobileNumberInputLayout.apply {
                    // With one or no allowed country the click does nothing; with two or more, a
                    // prefix dialog opens, seeded with the current country text.
                    if (allowedCountries.size > 1) {
                        val instance = SelectMobileNumberPrefixDialog
                                .getInstance(editTextCountry.text.toString(), allowedCountries)
                        // Only the context itself and one ContextWrapper layer are checked for a
                        // FragmentActivity; if neither is one, the transaction stays null.
                        val ft: FragmentTransaction? = context.let {
                            (it as? androidx.fragment.app.FragmentActivity
                                    ?: (it as? ContextWrapper)?.baseContext as? androidx.fragment.app.FragmentActivity
                            )?.supportFragmentManager?.beginTransaction()
                        }
                        // A null transaction skips showing the dialog.
                        ft?.run {
                            instance.show(ft, SelectMobileNumberPrefixDialog.TAG)
                        }
                    }
                }
            }
            1 -> {
                val hrRaceCardHeaderFragment = target as HRRaceCardHeaderFragment
                // A null presenter skips the whole branch.
                hrRaceCardHeaderFragment.presenter?.apply {
                    // The timetable is built only on the first click and reused later. For
                    // example, two nested filters with three filters each become two meetings of
                    // three events.
                    if (timetable == null) { //we need to parse filters to timetable format
                        timetable = TimetableModel()
                        //now timetable contains list of meetings
                        val timetableMeetings = mutableListOf<TimetableMeetingsModel>()
                        row.nestedFilters.forEach {
                            val meeting = TimetableMeetingsModel()
                            meeting.title = it.title
                            val events = mutableListOf<TimetableEventModel>()
                            //now each meeting has list of events, and this events equal nested filters.
                            it.filters.forEach {
                                val event = TimetableEventModel()
                                event.title = it.title
                                event.uri = it.uri
                                events.add(event)
                            }
                            meeting.events = events
                            timetableMeetings.add(meeting)
                        }
                        timetable?.meetings = timetableMeetings
                    }
                    // This runs on every click, whether the timetable was built now or on an
                    // earlier click.
                    view.onTimetableLoaded(timetable)
                }
            }
            2 -> {
                val activity = target as AccountVerificationActivity
                // The view found by this resource id is hidden before the progress indicator is
                // shown.
                val progressActionView: View = activity.findViewById(2131428449)
                progressActionView.makeGone()
                activity.showProgress(true)
                val presenter = activity.presenter
                // Verification runs in a coroutine on the presenter's scope, so onClick returns
                // without waiting for it.
                presenter.getOrCreateScope().launch { AccountVerificationInitializer(presenter).run() }
            }
            3 -> {
                val totpScanFragment = target as TotpScanFragment
                with(totpScanFragment.presenter) {
                    // Posts a StreamInfo that carries the presenter's authOperationToken with the
                    // "totp" tag and a null third value.
                    bus.postSticky(StreamInfo(authOperationToken, "totp", null))
                }
            }
            4 -> {
                 val prompt = target as LowBalancePromptDialog
                    // The close button: dismissing reports onDismiss unless a CTA ran just before.
                    prompt.dismiss()
            }
            5 -> {
                // Kinds 5 and 6 pass both the target and the clicked view to a static method on
                // the target's own class.
                val fragment = target as StartFragment
                StartFragment.M4(fragment, v)
            }
            6 -> {
                val activity = target as IntercomCarouselActivity
                IntercomCarouselActivity.c0(activity, v)
            }
            7 -> {
                val filterDialog = target as FilterDialogFragment
                // Every row is cast to SupplierRow and its cached flag cleared before the listener
                // hears of the reset and the dialog closes.
                filterDialog.rows.forEach {
                    (it as SupplierRow).cached = false
                }
                // With no listener set, the rows are still reset and the dialog still closes.
                filterDialog.listener?.onReset()
                filterDialog.dismiss()
            }
            else -> {
                // The analytics event is logged before the target is cast.
                LimitAnalytics.firebaseAnalytics.a(null, "bet_builder_from_edit")
                val bevView = target as JalveDorOutcomeView
                // Posts a message built from the outcome's editUri and the view's sportId, with
                // EDIT_BET as the source.
                bevView.bus.postSticky(PellaDexLegacyMessage(bevView.outcome.editUri, bevView.sportId, PellaDexSource.EDIT_BET))
            }
        }
    }
}
