/*
 * Request body naming which inbox message statuses to look for, as a set so each status appears at
 * most once.
 */
package com.evdavio.apiclient.data.models.account.customer

import app.sow.PresenterScope
import com.fasterxml.jackson.annotation.JsonFormat

@PresenterScope
data class CustomerInboxHasMessagesRequest(
    val statuses: Set<Status>,
) {

    /**
     * Jackson writes each status as its name string, such as UNREAD.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    enum class Status {
        DELETED,
        READ,
        UNREAD,
        SYSTEM_DELETED,
    }
}
