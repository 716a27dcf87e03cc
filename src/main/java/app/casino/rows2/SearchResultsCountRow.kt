/*
 * A row model that holds a result count and a search label. It is identified by the footer layout
 * and compared by value, so rows with equal count and label are equal.
 */
package app.casino.rows2

import app.recycler.Renderable
import com.evdavio.commons.presentation.views.recyclerview.rows.OneInRow

class SearchResultsCountRow() : Renderable, OneInRow {

    /** The search screen's form: the total found and the term searched for. */
    constructor(count: Int, searchString: String) : this() {
        this.count = count
        label = searchString
    }

    var count: Int = 0

    /**
     * The no-argument constructor leaves this unset, and equals and hashCode both read it, so they
     * throw until it is assigned.
     */
    lateinit var label: String

    override val renderableId: Int get() = R.layout.row_casino_footer

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as SearchResultsCountRow

        if (count != other.count) return false
        if (label != other.label) return false

        return true
    }

    override fun hashCode(): Int {
        var result = count
        result = 31 * result + label.hashCode()
        return result
    }
}
