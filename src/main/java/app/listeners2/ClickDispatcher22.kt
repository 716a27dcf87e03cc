/*
 * Handles clicks for three kinds of owner, chosen by t. Kind 1 opens a date-of-birth picker seeded
 * from the holder's date. Kind 0 drives the settings opt-in switch through a confirm dialog. Any
 * other value sends DONE to a numeric keyboard. presenter is cast to the type the chosen branch
 * needs, so a mismatch throws ClassCastException at click time.
 */
package app.listeners2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.auth.web.DatePickerFragment
import app.currency2.DateOfBirthViewHolder
import dialogs.factory.AlertDialogFactory
import app.format.FormatSettings
import com.evdavio.feature.account.ui.presentation.activities.SettingsActivity
import com.evdavio.feature.jalvedor.ui.view.NumericKeyboardView
import app.compat.orDefault
import java.util.Calendar

class ClickDispatcher22(val presenter: Any, val t: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(t){
            1->{
                val holder = presenter as DateOfBirthViewHolder
                var planetDate = holder.selectedDate
                // With no date chosen yet, the default is today minus minimumAge years. A
                // minimumAge of 18 opens the picker 18 years back.
                if (planetDate == null) {
                    val cal = Calendar.getInstance()
                    cal.add(Calendar.YEAR, -FormatSettings.copyDefaults().minimumAge)
                    planetDate = cal.getTime()
                }

                // The fragment manager is reached through the context of the row's parent view. A
                // detached row, or a context that is not a FragmentActivity, throws
                // IllegalArgumentException.
                val parentView = holder.binding.root.parent as? View
                val context = parentView?.context
                val fragmentActivity = context as? FragmentActivity
                val fragmentManager = fragmentActivity?.supportFragmentManager ?:
                throw IllegalArgumentException("Required value was null.")
                val datePicker = DatePickerFragment()
                // The bundle stores Calendar fields as they are, so month is zero-based: a date in
                // March stores month 2.
                if (planetDate != null) {
                    val c = Calendar.getInstance()
                    c.setTime(planetDate)
                    val bundle = Bundle()
                    bundle.putInt("day", c.get(Calendar.DAY_OF_MONTH))
                    bundle.putInt("month", c.get(Calendar.MONTH))
                    bundle.putInt("year", c.get(Calendar.YEAR))
                    datePicker.arguments = bundle
                }
                datePicker.show(fragmentManager, "datePicker")
                datePicker.listener = holder
            }
            0->{
                val activity = presenter as SettingsActivity
                val settingsPresenter = activity.presenter
                val checked = activity.optionSwitch.isChecked()
                // When the user is not logged in nothing happens, and the switch is left as it is.
                if (settingsPresenter.isLoggedIn()) {
                    if (checked) {
                        val settingsView = settingsPresenter.view
                        if (settingsView != null) {
                            val translations = settingsPresenter.priceChangesTranslation
                            // Turning the switch on only shows a confirm dialog under
                            // REQUEST_KEY_APC_DIALOG and leaves sessionLimit unchanged here. Each
                            // text uses the presenter's translation, with a string resource passed
                            // to orDefault. CallbackAdapter.onFragmentResult shows how such a
                            // result maps a positive press to 100.
                            AlertDialogFactory.createConfirmDialog(
                                translations.title.orDefault(settingsView.getString(2132083071)),
                                translations.confirmBody.orDefault(settingsView.getString(2132083070)),
                                translations.confirmButton.orDefault(settingsView.getString(2132083094)),
                                translations.cancelButton.orDefault(settingsView.getString(2132083258)),
                                "REQUEST_KEY_APC_DIALOG"
                            ).show(settingsView.supportFragmentManager, null)
                        }
                    } else {
                        // Turning the switch off applies at once: the limit drops to 0 and the
                        // view's switch is forced unchecked.
                        settingsPresenter.sessionLimit = 0
                        val settingsView = settingsPresenter.view
                        if (settingsView != null) {
                            settingsView.optionSwitch.setChecked(false)
                        }
                    }
                }
            }
            else->{
                (presenter as NumericKeyboardView).onKey(NumericKeyboardView.KeyboardKey.DONE)
            }
        }
    }
}
