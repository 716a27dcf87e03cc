/*
 * Builds the timetable screen rows: each showTimetable call replaces the item list with a sections
 * row, then a title and event list for each meeting, with the first title sticky, and a closing
 * color row, then hands them to the view.
 */
package velderio.timetable

import app.calrinex.filters.BaseRowCollection
import app.rows.CashoutRowFactory
import app.rows6.ColorRowItem
import app.timetable.items.TimetableEventListItem
import app.timetable.items.TimetableSectionListItem
import app.timetable.items.TimetableTitleItem
import app.ui.fragments.RowsView as BaseDialogListView
import com.evdavio.apiclient.data.models.timetable.TimetableModel
import com.evdavio.core.bus.Bus

class TimetablePresenter(
  private val timetableId: Long,
  bus: Bus,
) : BaseRowCollection(CashoutRowFactory(bus)) {

  interface Factory {
    fun create(timetableId: Long): TimetablePresenter
  }

  private var timetable: TimetableModel? = null

  override fun refreshData() {}

  override fun onRefresh() {}

  fun showTimetable(timetable: TimetableModel?) {
    this.timetable = timetable
    // Clearing first makes repeated calls replace rows instead of appending to them.
    items.clear()
    items.add(TimetableSectionListItem(timetableId, timetable?.sections))
    // Index of the last meeting, so only its events start expanded; three meetings give 2, and
    // none give -1, which matches no row.
    val expandPragmatic = (timetable?.meetings?.size ?: 0) - 1
    timetable?.meetings?.let {
      if (it.isNotEmpty()) {
        it.forEachIndexed { i, m ->
          items.add(TimetableTitleItem(m.title).apply { sticky = i == 0 })
          // Each meeting needs non-null events, or the !! throws.
          items.add(TimetableEventListItem(timetableId, m.events!!).apply {
            expanded = i == expandPragmatic
          })
        }
      }
    }
    items.add(ColorRowItem(0))
    (view as BaseDialogListView).setRowItems(items, rowFactory)
    viewRef.get()?.let { v ->
      v.hideLoading()
      v.hideErrorView()
    }
    view.hideLoading()
  }

}
