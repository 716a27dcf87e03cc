/*
 * Response that adds a result object to the shared status fields; if the JSON has no result, the
 * default result reports false.
 */
package com.evdavio.apiclient.data.models.account.customer

import app.sow.PresenterScope
import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

@PresenterScope
data class CustomerInboxHasMessagesResponse(
    @JsonProperty("result")
    val result: Result = Result(),
) : StatusBaseModel() {

    data class Result(
        @JsonProperty("exists")
        val hasUnreadMessage: Boolean = false,
    )
}
