package app.pelladex.ui

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import app.pelladex.rows.PellaDexTextItem
import app.storage2.SharedPreferencesStore
import app.velderio.selection.ToggleRowViewHolder

// Shared click handlers; variant selects which one runs on target
class ViewClickListener2(@JvmField val target: Any, @JvmField val variant: Int) : View.OnClickListener {
    /**
     * Variant picks the branch, and target must match that branch's cast. Other values are library
     * cases (ViewClickListener2LibraryCases) and throw here.
     */
    override fun onClick(view: View) {
        when (variant) {
            0 -> {
                // A checkbox has already toggled when onClick runs, so the stored flag is the new
                // checked state.
                val checked = (view as AppCompatCheckBox).isChecked
                (target as SharedPreferencesStore).putBoolean("PREFERENCES_PELLADEX_DONT_SHOW_TUTORIAL", checked)
            }
            2 -> {
                val holder = target as ToggleRowViewHolder
                (holder.item as PellaDexTextItem).actionWhenClick.invoke(holder.adapterPosition)
            }
            else -> throw IllegalStateException("unknown kind")
        }
    }
}
