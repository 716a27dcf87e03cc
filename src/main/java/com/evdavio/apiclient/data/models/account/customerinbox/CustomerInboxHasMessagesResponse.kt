/*
 * Wraps the server's exists flag under result, beside the fields inherited from StatusBaseModel; a
 * missing result or flag defaults to false.
 */
package com.evdavio.apiclient.data.models.account.customerinbox

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

data class CustomerInboxHasMessagesResponse(
  @JsonProperty("result") val result: Result = Result()
) : StatusBaseModel() {

  data class Result(@JsonProperty("exists") val value: Boolean = false)
}
