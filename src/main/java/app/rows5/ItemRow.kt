package app.rows5

import app.content.model.ContactButton
import app.recycler.Renderable

/**
 * Renderable row holding one ContactButton, tied to R.layout.item_contact_button.
 */
class ItemRow(val item: ContactButton) : Renderable {

    override val renderableId: Int = R.layout.item_contact_button
}
