/*
 * Serves two screens with one checked-change listener, chosen by kind. Kind 0 forwards the toggle
 * to a settings configuration. Any other value replaces a search fragment's results with those of
 * the tab at position.
 */
package app.settings

import android.widget.CompoundButton
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import app.search.ui.SportsSearchFragment
import app.search2.ItemDiffCallback
import com.evdavio.feature.account.ui.presentation.views.SettingsViewConfiguration

class SettingsCheckListener(val position: Int, val kind: Int, val target: Any) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            // With kind 0, target must be a SettingsViewConfiguration, or the cast throws
            // ClassCastException.
            0 -> (target as SettingsViewConfiguration).onToggleChanged(position, buttonView, isChecked)
            else -> if (isChecked) {
                val fragment = target as SportsSearchFragment
                val newData = fragment.items[position].tabResults
                val adapter = fragment.resultsAdapter
                val adapterList = adapter.items
                // The diff is computed while adapterList still holds the old items. It is
                // dispatched only after the list is refilled, so the adapter's notifications match
                // its new contents.
                val result = DiffUtil.calculateDiff(ItemDiffCallback(adapterList, newData))
                adapterList.clear()
                adapterList.addAll(newData)
                result.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
            }
        }
    }
}
