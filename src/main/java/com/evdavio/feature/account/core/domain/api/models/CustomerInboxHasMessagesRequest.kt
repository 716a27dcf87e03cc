/*
 * Request body for the inbox-exists call, naming which message statuses to match.
 */
package com.evdavio.feature.account.core.domain.api.models

import com.fasterxml.jackson.annotation.JsonFormat

data class CustomerInboxHasMessagesRequest(val statuses: Set<Status>) {

    /**
     * Each status is written by constant name, e.g. UNREAD as "UNREAD".
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    enum class Status {
        DELETED, READ, UNREAD, SYSTEM_DELETED
    }
}
