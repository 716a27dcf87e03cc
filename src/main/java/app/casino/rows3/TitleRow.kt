/*
 * Title row, one per row, equal to another title row exactly when the titles match; the hash comes
 * from the title so that it agrees with equals.
 */
package app.casino.rows3

import com.evdavio.commons.presentation.views.recyclerview.rows.OneInRow

import app.recycler.Renderable

class TitleRow(val title: String): Renderable, OneInRow {
    override val renderableId: Int get() = R.layout.row_title

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (javaClass != other?.javaClass)
            return false

        other as TitleRow

        if (title != other.title)
            return false

        return true
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }
}
