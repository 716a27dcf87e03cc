package app.listeners2

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import animations.ViewAnimations
import app.rows.ui.NameCardViewHolder
import app.casino2.FavouriteEvent
import casinoitems.GameItem
import com.evdavio.feature.account.ui.presentation.activities.SettingsActivity
import com.evdavio.feature.jalvedor.ui.view.NumericKeyboardView
import com.evdavio.feature.casino.ui.views.dialogs.FilterDialogFragment
import com.evdavio.feature.casino.ui.views.recyclerview.holders.FavouritableViewHolder
import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutFragment
import com.evdavio.rdl.RdlViewModel
import app.coroutines.CoroutineLauncher
import supplier.filter.SupplierFilterPresenter
import app.currency2.GenderRowHolder
import messages.CardClickEvent
import com.evdavio.core.api.retrofit.NetworkStatus
import rdl.RDLViewSubmitLambda
import app.pelladex.rows.PellaDexSelectionRow
import app.coroutines2.getOrCreateScope
import kotlinx.coroutines.launch
import app.tasks.CallbackRunnable
import app.update.ui.AppUpdateDialogFragment

/**
 * The same dispatch rule applies here: action picks the branch, and target must match that
 * branch's cast.
 */
class ActionClickHandler(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val activity = target as SettingsActivity
                // The error is hidden and loading is shown before the reload starts.
                activity.errorText.visibility = View.GONE
                activity.contentContainer.visibility = View.VISIBLE
                val presenter = activity.presenter
                // This launch runs asynchronously, so the translations below load right away and
                // do not wait for it.
                presenter.getOrCreateScope().launch { presenter.getUserLogged() }
                presenter.getOrCreateScope().launch { presenter.fetchTranslations() }
            }
            1 -> {
                val row = target as PellaDexSelectionRow
                // The flag is flipped before the callback, so the callback sees the new state.
                row.selected = !row.selected
                row.onSelectionChanged.invoke(row.selection)
            }
            2 -> (target as NameCardViewHolder).bus.post(CardClickEvent())
            3 -> (target as GenderRowHolder).selectGender("M")
            4 -> (target as TimeOutFragment.ConfirmationDialogFragment).dismiss()
            5 -> {
                val viewModel = target as RdlViewModel
                val selection = viewModel.selection
                // With no selection nothing is submitted. Submit is turned off before the launch.
                if (selection != null) {
                    viewModel.submitEnabled.value = false
                    viewModel.viewModelScope.launch { RDLViewSubmitLambda(viewModel, selection).invoke() }
                }
            }
            7 -> {
                val keyboard = target as NumericKeyboardView
                // Backspace: drop a decimal digit first, then fall back to the whole part
                if (keyboard.editingWholePart) {
                    // Integer division removes the last digit, for example 123 becomes 12 and 7
                    // becomes 0.
                    keyboard.wholePart /= 10
                } else if (keyboard.decimalPart.length > 0) {
                    val decimals = keyboard.decimalPart
                    // The last decimal character is removed, for example "45" becomes "4".
                    keyboard.decimalPart = decimals.substring(0, decimals.lastIndex)
                } else {
                    keyboard.editingWholePart = true
                    // This re-runs the click with editingWholePart now true, so the same press
                    // removes a whole-part digit. The display is refreshed by both calls.
                    view.callOnClick()
                }
                keyboard.refreshDisplay()
            }
            8 -> {
                val presenter = target as SupplierFilterPresenter
                val filters = presenter.suppliers
                if (presenter.isFilterEnabled) {
                    val fragment = FilterDialogFragment.newInstance(filters)
                    fragment.listener = presenter
                    // The presenter's context must be an AppCompatActivity.
                    fragment.show((presenter.context as AppCompatActivity).supportFragmentManager, "FilterDialog")
                    presenter.filterDialog = fragment
                }
            }
            9 -> {
                val holder = target as FavouritableViewHolder
                val events = holder.favouriteEvents
                val item = holder.item
                // The event is sent before the favourite flag is flipped below.
                events.send(FavouriteEvent(item as GameItem, FavouriteEvent.Type.FAVOURITE_SWITCH))
                // Toggle the favourite flag of the game
                val game = (holder.item as GameItem).game
                // A null flag counts as not favourite, so it becomes true.
                game.isFavourite = (holder.item as GameItem).game.isFavourite != true
                if ((holder.item as GameItem).game.isFavourite == true) {
                    // A CallbackRunnable for the holder runs on the main thread 1200 ms later.
                    Handler(Looper.getMainLooper()).postDelayed(CallbackRunnable(holder, 5), 1200L)
                    val value = holder.favouriteAnimationView.value
                    ViewAnimations.animateFavourite(value as ImageView)
                } else {
                    holder.favouriteIcon.setImageResource(2131232439)
                    holder.favouriteIcon.setBackgroundResource(2131231214)
                }
            }
            else -> {
                val dialog = target as AppUpdateDialogFragment
                // isUpdating is set before the update starts, so later taps are ignored. Nothing
                // happens while offline.
                if (!dialog.isUpdating && NetworkStatus.isConnected(dialog.activity)) {
                    dialog.isUpdating = true
                    dialog.progressView.visibility = View.VISIBLE
                    val manager = dialog.updateManager
                    // Forget when the user was last notified about an available update
                    val all = manager.preferences.sharedPreferences.all
                    // Any key that contains the marker is removed, not only an exact match.
                    for (entry in all.entries) {
                        if (entry.key.contains("APP_UPDATE_AVAILABLE_LAST_NOTIFICATION_TIME")) {
                            manager.preferences.remove(entry.key)
                        }
                    }
                    dialog.updater.startUpdate()
                }
            }
        }
    }
}
