/*
 * Request body for ticket creation, with companion helpers that build its contact list and
 * attribute map from form input.
 */
package com.evdavio.feature.contactus.domain.data

import com.fasterxml.jackson.annotation.JsonProperty

data class CreateIntercomTicketRequest(
        val contacts: List<Contacts>,
        @get:JsonProperty("ticket_attributes")
        val ticketAttributes: Map<String, String>,
        @get:JsonProperty("ticket_type_id")
        val ticketTypeId: String = DEFAULT_TICKET_TYPE_ID
) {

    companion object {

        /**
         * Used when callers omit ticketTypeId; Jackson still writes it as ticket_type_id.
         */
        private const val DEFAULT_TICKET_TYPE_ID = "2"
        private const val ATTR_TITLE = "_default_title_"
        private const val ATTR_DESCRIPTION = "_default_description_"
        private const val DEFAULT_TICKET_TITLE = "Issue"

        /**
         * A null title falls back to Issue; the description joins the inputs, e.g. 10:00, 555 and
         * Help give Callback time: 10:00, Phone: 555, Details: Help.
         */
        fun createAttributes(title: String? = null, callbackTime: String, phoneNumber: String, descriptionQuery: String) = mapOf(
            Pair(ATTR_TITLE, title ?: DEFAULT_TICKET_TITLE),
            Pair(ATTR_DESCRIPTION, "Callback time: " + callbackTime + ", " +
                    "Phone: " + phoneNumber + ", " +
                    "Details: " + descriptionQuery)
        )

        fun createContacts(externalId: String) = listOf(
            Contacts(externalId.toLongOrNull() ?: 0)
        )
    }
}
