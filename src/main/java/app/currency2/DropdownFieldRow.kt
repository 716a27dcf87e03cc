/*
 * Wraps a DropdownField as a renderable list row that always renders with the
 * view_customble_spinner layout.
 */
package app.currency2

import androidx.annotation.LayoutRes
import app.recycler.Renderable
import com.evdavio.feature.auth.domain.data.models.DropdownField

data class DropdownFieldRow(val value: DropdownField) :
    Renderable {
        @get:LayoutRes
        override val renderableId: Int get() = R.layout.view_customble_spinner
    }
