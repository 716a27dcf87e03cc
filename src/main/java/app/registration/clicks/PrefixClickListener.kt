package app.registration.clicks

import android.app.AlertDialog
import android.view.View
import app.currency2.PhoneNumberViewHolder
import app.phone.country.SelectedCountry

/**
 * The dial prefix of the sign-up mobile row. With more than one allowed country it lists them
 * (name and dial code); the one picked goes out on the holder's bus as [SelectedCountry], which
 * the holder shows as its prefix. [kind] is the merged listener's case: only the prefix (3) is left.
 */
class PrefixClickListener(private val holder: PhoneNumberViewHolder, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val countries = holder.countries
        if (countries.size <= 1) return
        AlertDialog.Builder(view.context)
            .setItems(countries.map { "${it.name} (+${it.dialCode})" }.toTypedArray()) { _, which ->
                holder.bus.post(SelectedCountry(countries[which]))
            }
            .show()
    }
}
