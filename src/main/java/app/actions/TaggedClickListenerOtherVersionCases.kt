// Another version's event video controls (1), time-out banner content (7) and bet history CTA listener (9) and the account details
// contact-us click accessor (10) merged by R8 into TaggedClickListener; nothing in the program creates these kinds. Kept out of the build (build-tools/excluded.txt).
package app.actions

import android.view.View
import com.evdavio.feature.account.ui.presentation.views.fragments.AccountDetailsFragment
import app.parcel2.CallToActionHolder
import app.video.interaction.EventVideoInteraction
import app.video.interaction.InteractionType
import playerstate.PlayerState
import com.evdavio.core.navigation.model.CashierCta
import com.evdavio.feature.evtavio.ui.presentation.ui.custom.NavigateBetHistoryView
import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutBannerFragment
import com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel.EventLevelFragment

/**
 * One listener serves several click targets, and id chooses how target is cast and what runs.
 * Target must have the type that its id expects, or the cast throws ClassCastException.
 */
class TaggedClickListenerOtherVersionCases(@JvmField val target: Any, @JvmField val id: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Any id other than 1, 7, 9 or 10 throws IllegalStateException.
        when (id) {
            1 -> {
                val fragment = target as EventLevelFragment
                val state = fragment.videoController.currentState()
                val controller = fragment.videoController
                // Steps the video player on a tap. A null state does nothing, and WAITING asks the
                // presenter for the stream again. STARTED goes to FIXED when the presenter allows
                // it, and otherwise back to WAITING with a new stream request. Any other state,
                // such as FIXED, returns to STARTED.
                when (state) {
                    null -> Unit
                    PlayerState.WAITING -> {
                        controller.updateState(PlayerState.WAITING)
                        fragment.eventLevelPresenter().requestVideoStream()
                    }
                    PlayerState.STARTED -> {
                        // A missing interaction, or one that is not an EventVideoInteraction,
                        // gives null here and takes the WAITING branch.
                        val interaction = controller.currentInteraction() as? EventVideoInteraction
                        if (interaction != null && fragment.eventLevelPresenter().canFixVideo(interaction.eventId)) {
                            val current = controller.currentInteraction()
                            // The action is set to SET_FIXED before the state turns FIXED.
                            if (current != null) {
                                (current as EventVideoInteraction).action = InteractionType.SET_FIXED
                            }
                            controller.updateState(PlayerState.FIXED)
                        } else {
                            controller.updateState(PlayerState.WAITING)
                            fragment.eventLevelPresenter().requestVideoStream()
                        }
                    }
                    else -> {
                        val current = controller.currentInteraction()
                        // A present interaction is marked TAP before the state turns STARTED; with
                        // none, only the state changes.
                        if (current != null) {
                            (current as EventVideoInteraction).action = InteractionType.TAP
                        }
                        controller.updateState(PlayerState.STARTED)
                    }
                }
            }
            7 -> (target as TimeOutBannerFragment.BannerContent).viewModel.onBannerButtonClicked(false)
            9 -> {
                // Without a CTA listener the click does nothing.
                val listener = (target as NavigateBetHistoryView).ctaListener
                if (listener != null) {
                    // Asks for the settled-bets account history section, with no second value.
                    val section = CashierCta.NavigateToAccountSection("ACCOUNTHISTORYSETTLEDBETS", null)
                    listener.invoke(CallToActionHolder(section))
                }
            }
            // The clicked view is handed on together with the fragment.
            10 -> AccountDetailsFragment.onContactUsClicked(target as AccountDetailsFragment, view)
            else -> throw IllegalStateException("unknown kind")
        }
    }
}
