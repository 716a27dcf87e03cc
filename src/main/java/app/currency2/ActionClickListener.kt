/*
 * Handles a click by choosing one of four behaviours from the action code, casting target and
 * userData to whatever that behaviour expects. The behaviours are: resetting an address form and
 * its holder's row, opening a URL through a deposit fragment's activity, attaching a leaderboard
 * view and hiding a scroll view, or posting an edit message for a suggested outcome. A target or
 * userData of the wrong type throws ClassCastException at click time.
 */
package app.currency2

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ScrollView
import androidx.core.view.children
import app.pelladex.ui2.SuggestedBetViewHolder
import app.livedata.extensions.makeGone
import app.ui.binding3.AddressFormBinding
import pelladex.navigation.PellaDexLegacyMessage
import pelladex.navigation.PellaDexSource
import com.evdavio.core.view.input.CustomSpinnerWithTitleView
import com.evdavio.core.view.input.CustomTextInputView
import com.evdavio.feature.auth.ui.views.recyclerview.rows.registration.RegistrationBrimeTixRow
import com.evdavio.feature.betbuilderfixtures.ui.views.fragments.LeaderboardBaseFragment
import com.evdavio.feature.cashier.ui.views.fragments.DepositBaseFragment
import renderables.SuggestedOutcomeRenderable

class ActionClickListener(
	private val action: Int,
	private val target: Any,
	private val userData: Any?
) : View.OnClickListener {
	override fun onClick(view: View?) {
		val userData = this.userData
		when (action) {
			0 -> {
				// Clear the manual address form and reset the entered address
				val binding = target as AddressFormBinding
				// Inputs are blanked, and spinners that have items go back to position 0; empty
				// spinners are left untouched.
				for (child in binding.thirdRow.children) {
					if (child is CustomTextInputView) {
						child.text = ""
					} else if (child is CustomSpinnerWithTitleView) {
						if (child.getCount() > 0) {
							child.setSelection(0)
						}
					}
				}
				val holder = userData as BrimeTixViewHolder
				val row = holder.row as RegistrationBrimeTixRow
				// accountModel must already be set, or the !! throws before any account field is
				// cleared.
				row.accountModel!!.apply {
					countryId = ""
					countryISO = ""
					address1 = ""
					address2 = ""
					address3 = ""
					postcode = ""
					address4 = ""
					countyId = 0
					stateId = 0
				}
				row.value = RegistrationBrimeTixRow.AddressModel()
				// Re-applies the layout for the holder's current manualMode flag, which also
				// writes that flag to the row's autoBrimeTix.
				holder.setManualEntryMode(holder.manualMode)
			}
			1 -> {
				val activity = (target as DepositBaseFragment).activity
				// With no attached activity the click does nothing; otherwise userData must be a
				// String that parses to the URI to view.
				if (activity != null) {
					val uri = Uri.parse(userData as String)
					activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
				}
			}
			2 -> {
				(target as LeaderboardBaseFragment).attachView()
				val scrollView = userData as ScrollView?
				scrollView?.makeGone()
			}
			else -> {
				// Any action code other than 0, 1 or 2 lands here.
				val bus = (target as SuggestedBetViewHolder).bus
				val outcome = userData as SuggestedOutcomeRenderable
				val editUri = outcome.outcome.editUri
				val source = PellaDexSource.EDIT_SUGGESTED_BETS
				bus.post(PellaDexLegacyMessage(editUri, outcome.outcome.eventId, source, outcome.outcome.eventDescription))
			}
		}
	}
}
