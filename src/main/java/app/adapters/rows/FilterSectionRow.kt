/*
 * A FilterRow with key 0 and a protected constructor whose filters and title accessors throw
 * NullPointerException on read and on write; key, uri and its own renderableId still work.
 */
package app.adapters.rows

import com.evdavio.apiclient.data.models.sports.FilterModel

class FilterSectionRow protected constructor() : FilterRow(0) {
    override var filters: List<FilterModel>?
        get() = throw NullPointerException()
        set(_) = throw NullPointerException()

    override var title: String
        get() = throw NullPointerException()
        set(_) = throw NullPointerException()

    override val renderableId: Int
        get() = 2131624899
}
