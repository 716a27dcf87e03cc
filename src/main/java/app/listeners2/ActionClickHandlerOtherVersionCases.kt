// kotlinc: another version's click cases (numeric keyboard, supplier filter, favourite toggle, app update); nothing in the program creates these kinds.
// Moved here whole and unchanged from ActionClickHandler; this file stays out of the build.
package app.listeners2

import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import animations.ViewAnimations
import app.casino2.FavouriteEvent
import casinoitems.GameItem
import com.evdavio.feature.jalvedor.ui.view.NumericKeyboardView
import com.evdavio.feature.casino.ui.views.dialogs.FilterDialogFragment
import com.evdavio.feature.casino.ui.views.recyclerview.holders.FavouritableViewHolder
import supplier.filter.SupplierFilterPresenter
import com.evdavio.core.api.retrofit.NetworkStatus
import app.tasks.CallbackRunnable
import app.update.ui.AppUpdateDialogFragment

            7 -> {
                val keyboard = target as NumericKeyboardView
                // Backspace: drop a decimal digit first, then fall back to the whole part
                if (keyboard.editingWholePart) {
                    // Dividing the whole part by ten drops its last digit, so 123 becomes 12 and 5
                    // becomes 0.
                    keyboard.wholePart /= 10
                } else if (keyboard.decimalPart.length > 0) {
                    val decimals = keyboard.decimalPart
                    // Keeps every character but the last, so "25" becomes "2"; the length check
                    // means an empty string never gets here.
                    keyboard.decimalPart = decimals.substring(0, decimals.lastIndex)
                } else {
                    // With no decimals left, this switches to the whole part. callOnClick then
                    // sends the press to the view's click listener again, so if that listener is
                    // this handler, the same press goes on to remove a whole digit.
                    keyboard.editingWholePart = true
                    view.callOnClick()
                }
                // The display is refreshed after every branch, including the one that switches
                // mode.
                keyboard.refreshDisplay()
            }
            8 -> {
                val presenter = target as SupplierFilterPresenter
                val filters = presenter.suppliers
                // When the filter is disabled the click does nothing.
                if (presenter.isFilterEnabled) {
                    val fragment = FilterDialogFragment.newInstance(filters)
                    // The listener is set before show(), so the presenter receives the dialog's
                    // results.
                    fragment.listener = presenter
                    fragment.show((presenter.context as AppCompatActivity).supportFragmentManager, "FilterDialog")
                    // The presenter keeps the shown dialog so it can reach it later.
                    presenter.filterDialog = fragment
                }
            }
            9 -> {
                val holder = target as FavouritableViewHolder
                val events = holder.favouriteEvents
                val item = holder.item
                // The switch event is sent before the flag flips, carrying the same item the
                // holder still holds.
                events.send(FavouriteEvent(item as GameItem, FavouriteEvent.Type.FAVOURITE_SWITCH))
                // Toggle the favourite flag of the game
                val game = (holder.item as GameItem).game
                // Comparing with != true makes a null flag count as not favourite, so null or
                // false becomes true and true becomes false.
                game.isFavourite = (holder.item as GameItem).game.isFavourite != true
                if ((holder.item as GameItem).game.isFavourite == true) {
                    // A newly set favourite schedules the holder's callback 1200 ms later on the
                    // main thread and animates the favourite view.
                    Handler(Looper.getMainLooper()).postDelayed(CallbackRunnable(holder, 5), 1200L)
                    val value = holder.favouriteAnimationView.value
                    ViewAnimations.animateFavourite(value as ImageView)
                } else {
                    // Unfavouriting only resets the icon's image and background, with no
                    // animation.
                    holder.favouriteIcon.setImageResource(2131232439)
                    holder.favouriteIcon.setBackgroundResource(2131231214)
                }
            }
            else -> {
                val dialog = target as AppUpdateDialogFragment
                // The isUpdating flag stops repeated taps from starting a second update, and
                // nothing happens while offline.
                if (!dialog.isUpdating && NetworkStatus.isConnected(dialog.activity)) {
                    dialog.isUpdating = true
                    dialog.progressView.visibility = View.VISIBLE
                    val manager = dialog.updateManager
                    // Forget when the user was last notified about an available update
                    val all = manager.preferences.sharedPreferences.all
                    for (entry in all.entries) {
                        // Matching by contains removes every key that includes this text, whatever
                        // surrounds it.
                        if (entry.key.contains("APP_UPDATE_AVAILABLE_LAST_NOTIFICATION_TIME")) {
                            manager.preferences.remove(entry.key)
                        }
                    }
                    // The update starts only after the notification keys are cleared.
                    dialog.updater.startUpdate()
                }
            }
