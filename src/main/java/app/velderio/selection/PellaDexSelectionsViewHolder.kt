/*
 * Shows a row's selections as a horizontal list. Each bind wraps every selection model in a
 * selection row, marks the one at selectedIndex as selected and builds a fresh options adapter for
 * them. The adapter is removed from the list on detach and set back on attach, where the list also
 * scrolls to the stored selectedIndex2.
 */
package app.velderio.selection

import telronor.adapter.BaseOptionsAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.pelladex.rows.PellaDexSelectionRow
import app.pelladex.rows.PellaDexSelectionsListRow
import app.binding6.FrameListBinding
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.pelladex.PellaDexSelectionsListBaseRow
import app.interactor.InteractorImpl
import app.recycler.Renderable
import app.rows.FeedRowFactory
import app.recycler.BaseViewHolder

class PellaDexSelectionsViewHolder(view: View) : BaseViewHolder(view) {

    private val binding = FrameListBinding.bind(view)
    /**
     * Set only in onBindView, but onViewAttachedToWindow reads it, so attaching before the first
     * bind throws.
     */
    lateinit var adapter: BaseOptionsAdapter

    override fun onBindView(item: Renderable) {
        item as PellaDexSelectionsListRow

        val linearLayoutManager = LinearLayoutManager(context).apply {
            setOrientation(LinearLayoutManager.HORIZONTAL)
        }

        binding.listView.layoutManager = linearLayoutManager
        binding.listView.setHasFixedSize(true)

        // selectedIndex2 keeps the last non-default selection, so a bind with the default index
        // leaves the earlier scroll target in place.
        if (item.selectedIndex != PellaDexSelectionsListBaseRow.DEFAULT_SELECTED_INDEX) {
            item.selectedIndex2 = item.selectedIndex
        }

        val rows = item.selections.mapIndexed { index, domainModel ->
            PellaDexSelectionRow(
                item.rowIndex,
                domainModel,
                (index == item.selectedIndex),
                false,
                false,
                PellaDexSelectionRow.Orientation.HORIZONTAL,
                item.action,
                56
            )
        }
        item.selections2 = rows

        adapter = BaseOptionsAdapter(rows, InteractorImpl(FeedRowFactory()))
        binding.listView.adapter = adapter
    }

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        binding.listView.adapter = adapter
        binding.listView.scrollToPosition((getItem() as PellaDexSelectionsListRow).selectedIndex2)
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        // Without the adapter the inner list shows nothing until attach sets it back.
        binding.listView.adapter = null
    }
}
