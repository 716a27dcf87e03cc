/*
 * Declares how a PellaDex options list is driven: its rows and markets are set, inserted, removed
 * or updated by range, and selection and refresh are reported.
 */
package app.pelladex.ui

import app.pelladex.rows.PellaDexLegRow
import app.recycler.Renderable

interface OptionsListener {
    fun updateRange(from: Int, to: Int, ranges: List<*>)
    fun onOptionSelected(selected: PellaDexLegRow)
    fun removeRow(position: Int)
    fun insertOption(position: Int, option: PellaDexLegRow)
    fun setOptions(rows: List<PellaDexLegRow>)
    fun setMarkets(markets: List<Renderable>)
    fun onRefresh()
    fun getRows(): ArrayList<*>
}
