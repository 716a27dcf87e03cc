/*
 * Response to the inbox-exists call, with result defaulting to a Result whose flag is false.
 */
package com.evdavio.feature.account.core.domain.api.models

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

data class CustomerInboxHasMessagesResponse(
    @JsonProperty("result")
    val result : Result = Result()
) : StatusBaseModel() {

    data class Result(
        @JsonProperty("exists")
        val hasUnreadMessage: Boolean = false
    )
}
