/*
 * Request body listing which inbox message statuses to check; the Set drops duplicate statuses.
 */
package com.evdavio.apiclient.data.models.account.customerinbox

import com.fasterxml.jackson.annotation.JsonFormat

data class CustomerInboxHasMessagesRequest(
  val statuses: Set<Status>
) {
  @JsonFormat(shape = JsonFormat.Shape.STRING)
  enum class Status {
    DELETED, READ, UNREAD, SYSTEM_DELETED
  }
}
