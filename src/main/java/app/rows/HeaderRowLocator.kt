package app.rows

import app.recycler.Renderable
import com.evdavio.commons.presentation.views.recyclerview.rows.BaseCollapsibleHeaderRow

/** Finds the collapsible header row that a loading request or a response belongs to. */
object HeaderRowLocator {

    /**
     * Index of the first collapsible header whose uri is [uri] (when [uri] is not empty) or,
     * with an empty [uri], whose header id is [id]; -1 when no row matches.
     */
    fun indexOf(id: Long, uri: String, rows: List<Renderable>): Int =
        rows.indexOfFirst {
            it is BaseCollapsibleHeaderRow && if (uri.isNotEmpty()) it.uri == uri else it.headerId == id
        }
}
