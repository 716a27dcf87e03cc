package app.adapters.rows

import app.recycler.Renderable
import com.evdavio.apiclient.data.models.sports.FilterModel

/**
 * By default filters is null and title is empty; subclasses override both.
 */
open class FilterRow(val key: Long) : Renderable {
    open val filters: List<FilterModel>? = null
    open val title: String = ""
    override val renderableId: Int
        get() = 2131624885
}
