/*
 * Works out the current path and the selected sub-filter from a URI string, each time
 * updateSelectedIndex is called.
 */
package app.adapters.rows

import android.net.Uri
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.sports.FilterModel

class FilterSelectionRow(val key: Long, val title: String, val filters: List<FilterModel>, val subFilters: List<FilterModel>) : Renderable {
    override val renderableId: Int
        get() = 2131624896
    var selectedIndex = 0
    var currentPath: String = ""

    fun updateSelectedIndex(currentUri: String) {
        // An empty currentUri falls back to the first filter's uri, or to an empty string when
        // there are no filters; otherwise the parsed path is used, and a URI with no path throws.
        currentPath = if (currentUri.isEmpty()) {
            if (filters.isEmpty()) "" else filters[0].uri
        } else Uri.parse(currentUri).path!!

        // Each query item split on & is compared with the sub-filter uri minus its first
        // character, so query a=1&sort=time matches a sub-filter uri of ?sort=time. The first
        // match sets selectedIndex and returns; with no match, selectedIndex keeps its previous
        // value.
        for (position in 0 until subFilters.size) {
            val filterUri = subFilters[position].uri
            val uriPatterns = if (Uri.parse(currentUri).query != null) Uri.parse(currentUri).query!!.split("&".toRegex()).toTypedArray() else null
            if (uriPatterns != null) for (item in uriPatterns) {
                val currentItemString = filterUri.substring(1)
                if (currentItemString == item) {
                    selectedIndex = position
                    return
                }
            }
        }
    }
}
