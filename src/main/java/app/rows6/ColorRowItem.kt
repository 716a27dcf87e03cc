/*
 * Describes a full-width list row that shows only a background drawable resource, drawn with the
 * app_item_row_color layout. NO_COLOR (0) means no background. Equality and the hash use only
 * backgroundRes, so rows with the same resource compare equal.
 */
package app.rows6

import app.recycler.Renderable
import com.evdavio.commons.presentation.views.recyclerview.rows.OneInRow
import java.util.Objects

class ColorRowItem(val backgroundRes: Int = NO_COLOR) : Renderable, OneInRow {

    companion object {

        const val NO_COLOR = 0
    }

    override val renderableId: Int get() {
        return R.layout.app_item_row_color
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ColorRowItem
        return backgroundRes == other.backgroundRes
    }

    override fun hashCode(): Int {
        return Objects.hash(backgroundRes)
    }
}
