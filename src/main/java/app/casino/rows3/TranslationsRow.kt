/*
 * Translations row, one per row, where every instance equals every other regardless of content, so
 * the hash is a per-class constant that agrees with equals.
 */
package app.casino.rows3

import com.evdavio.commons.presentation.views.recyclerview.rows.OneInRow
import com.evdavio.feature.casino.domain.models.Translations

import app.recycler.Renderable

class TranslationsRow(val translations: Translations? = null): Renderable, OneInRow {
    override fun equals(other: Any?): Boolean {
        return other is TranslationsRow
    }

    override fun hashCode(): Int {
        return TranslationsRow::class.java.hashCode()
    }

    override val renderableId: Int get() = R.layout.row_translations

}
