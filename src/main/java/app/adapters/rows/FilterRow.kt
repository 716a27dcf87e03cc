/*
 * An open row holding a key, an optional filter list, a title and a uri; filters and title are
 * open so subclasses can replace their accessors.
 */
package app.adapters.rows

import app.recycler.Renderable
import com.evdavio.apiclient.data.models.sports.FilterModel

open class FilterRow(val key: Long) : Renderable {
    open var filters: List<FilterModel>? = null
    open var title: String = ""
    var uri: String? = null
    override val renderableId: Int
        get() = 2131624885
}
