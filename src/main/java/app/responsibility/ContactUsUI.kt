/*
 * Holds the contact buttons as an ordered list, with no other state.
 */
package app.responsibility

import app.content.model.ContactButton

data class ContactUsUI(
    val items: List<ContactButton>
)
