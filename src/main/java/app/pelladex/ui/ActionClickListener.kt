/*
 * Handles a click by casting target to the class that type selects and running one action for it.
 * Depending on type, the action resets the PellaDex legs and reselects the market, posts sticky
 * bus events, opens password reset, retries a quick deposit, delegates to MethodSelectionFragment,
 * or ends a casino game. Each type is tied to one target class, so a mismatched pair throws
 * ClassCastException at click time. Any type not listed is treated as a (View) -> Unit callback.
 */
package app.pelladex.ui

import android.content.Intent
import android.view.View
import calrinex.filter.rows.CalrinexFilterInfoViewHolder
import app.cashier.model.QuickDepositMethod as QuickDepositModel
import com.evdavio.feature.auth.ui.activities.ResetPasswordActivity
import com.evdavio.feature.auth.ui.views.fragments.twofa.LoginFactorOneFragment
import com.evdavio.feature.cashier.ui.views.fragments.QuickDepositDialog
import com.evdavio.feature.casino.ui.views.activities.CasinoGameLaunchActivity
import com.evdavio.feature.velderio.ui.views.fragments.pelladex.PellaDexFragment
import com.evdavio.navigationpanel.recyclerview.ProductNavigationItemViewHolder
import com.ixrerex.defaultui.view.MethodSelectionFragment
import app.parcel2.CallToActionHolder
import app.flags.EmptyHolderA as BetFinderOpenFilter
import app.cta3.BottomMenuAction
import app.sport.navigation.BadgedTitleItem

// type selects how target is handled on click
class ActionClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val target = target
        when (type) {
            0 -> {
                // Every leg is copied with completed and erroneousAlert cleared and pushed to the
                // view, but only if the view is a PellaDexView. The current market is then
                // selected again with an empty list and false.
                val presenter = (target as PellaDexFragment).presenter
                (presenter.view as PellaDexView?)?.setOptions(presenter.getLegs().map { data ->
                    data.copy(completed = false, erroneousAlert = false)
                })
                // A null here throws the same exception as reading an unset lateinit property, so
                // a click before the data loads crashes instead of doing nothing.
                val selectedMarket = presenter.selectedMarket
                        ?: throw UninitializedPropertyAccessException("lateinit property selectedMarket has not been initialized")
                val pellaDexData = presenter.pellaDexData
                        ?: throw UninitializedPropertyAccessException("lateinit property pellaDexData has not been initialized")
                val description = pellaDexData.data.description
                // This reads the same presenter property again, so description and templates come
                // from one data object unless it changes in between.
                val templatesData = presenter.pellaDexData
                        ?: throw UninitializedPropertyAccessException("lateinit property pellaDexData has not been initialized")
                presenter.onMarketSelected(selectedMarket, description, templatesData.data.templates, emptyList(), false)
            }
            1 -> {
                (target as CalrinexFilterInfoViewHolder).bus.postSticky(BetFinderOpenFilter())
            }
            2 -> {
                val fragment = target as LoginFactorOneFragment
                val i = Intent(fragment.requireActivity(), ResetPasswordActivity::class.java)
                // The new-task flag lets the reset screen start outside the fragment's current
                // task stack.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                fragment.startActivity(i)
            }
            3 -> {
                val holder = target as ProductNavigationItemViewHolder
                // The parameterless action is always posted first. The badge's own cta follows
                // only when it is non-null, so subscribers may get one event or two.
                holder.bus.postSticky(CallToActionHolder(
                        BottomMenuAction.ParameterlessBottomMenuAction))
                // The cast throws if the holder's item is not a BadgedTitleItem.
                val cta = (holder.item as BadgedTitleItem).cta
                if (cta != null) {
                    holder.bus.postSticky(CallToActionHolder(cta))
                }
            }
            4 -> {
                val dialog = target as QuickDepositDialog
                val listener = dialog.listener
                // A listener and a parcelled model are both required. If either is missing, the
                // click does nothing and the dialog stays open.
                if (listener != null) {
                    val model = dialog.arguments?.getParcelable<QuickDepositModel>("qdModel")
                    if (model != null) {
                        // The dialog is dismissed before the retry callback runs.
                        dialog.dismiss()
                        listener.tryAgainButtonClicked(model)
                    }
                }
            }
            5 -> {
                MethodSelectionFragment.M4(target as MethodSelectionFragment, view)
            }
            6 -> {
                val activity = target as CasinoGameLaunchActivity
                // onGameClosed runs only when both gameId and sessionId are non-blank. Otherwise
                // the activity finishes directly.
                // Both ids are the launch intent's extras: the CTC game id and the game session id.
                val gameId = activity.intent.getStringExtra("ctc_casino_game_id").orEmpty()
                val sessionId = activity.intent.getStringExtra("session_id") ?: ""
                // A missing extra becomes an empty string, so a missing, empty or whitespace-only
                // id leads to finish().
                if (!gameId.isBlank()) {
                    if (!sessionId.isBlank()) {
                        activity.viewModel.onGameClosed(gameId, sessionId)
                        return
                    }
                }
                activity.finish()
            }
            else -> {
                // Generics are erased, so this cast checks only that target is a one-argument
                // function.
                @Suppress("UNCHECKED_CAST")
                (target as (View) -> Unit).invoke(view)
            }
        }
    }
}
